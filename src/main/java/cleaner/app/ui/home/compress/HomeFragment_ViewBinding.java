/*
 * Connects HomeFragment to its inflated view tree. The constructor looks up each required view by
 * id, casts it and stores it in a field of the target, and hooks eleven of these views to
 * target.onViewClicked through debouncing listeners. The clickable views are also kept in this
 * object's own fields, so that unbind can remove their listeners later. unbind reverses all of
 * this, clearing the target's view fields and the listeners, and may run only once per binding.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.HeaderView;
import ac.fiikiac.vlg.joxoog.compress.RubbishSizeView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allmaster.clean.R;

/**
 * Holds the target and every view that got a click listener; these are the only references unbind
 * needs to undo the binding.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  public HomeFragment target;
  /**
   * One field per view that has a listener, kept even when the target has no field of its own for
   * that view.
   */
  public View viewAnimBottomImg;
  public View viewImgCleanResult;
  public View viewIvRubbishAnim;
  public View viewTvToClean;
  public View viewBigFileCleanButton;
  public View viewHomeBottomButton;
  public View viewCleanBigFileLayout;
  public View viewLayoutSimilarImgGroup;
  public View viewSimilarHeader;
  public View viewLayoutZipImgGroup;
  public View viewZipHeader;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only for the exception message raised when
    // the id is missing; it has no other effect.
    view = Utils.findRequiredView(source, R.id.iv_rubbish_anim, "field 'ivRubbishAnim' and method 'onViewClicked'");
    // castView checks the type and throws with the same description if the view is not an
    // ImageView, instead of failing later in the fragment.
    target.ivRubbishAnim = Utils.castView(view, R.id.iv_rubbish_anim, "field 'ivRubbishAnim'", ImageView.class);
    // Kept here because unbind clears only the fragment's field, while the listener must also be
    // removed from the view.
    viewIvRubbishAnim = view;
    // The debouncing listener drops a click that arrives before the previous click's posted
    // re-enable has run on the main thread, so a fast double tap reaches onViewClicked once. Every
    // clickable view shares the same handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeHeader = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'homeHeader'", HeaderView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_clean, "field 'tvToClean' and method 'onViewClicked'");
    target.tvToClean = Utils.castView(view, R.id.tv_to_clean, "field 'tvToClean'", TextView.class);
    viewTvToClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTheme = Utils.findRequiredViewAsType(source, R.id.layout_theme, "field 'layoutTheme'", RelativeLayout.class);
    target.tvRubbishSize = Utils.findRequiredViewAsType(source, R.id.tv_rubbish_size, "field 'tvRubbishSize'", RubbishSizeView.class);
    target.tvRubbishSizeLabel = Utils.findRequiredViewAsType(source, R.id.tv_rubbish_size_label, "field 'tvRubbishSizeLabel'", TextView.class);
    // home_fun_bg is used as a plain View, so no cast or type check is done.
    target.funBg = Utils.findRequiredView(source, R.id.home_fun_bg, "field 'funBg'");
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
    target.rvCoreMenu = Utils.findRequiredViewAsType(source, R.id.rv_core_menu, "field 'rvCoreMenu'", RecyclerView.class);
    // The field and the id differ in name: rvMoreMenu is bound to rv_tool_menu.
    target.rvMoreMenu = Utils.findRequiredViewAsType(source, R.id.rv_tool_menu, "field 'rvMoreMenu'", RecyclerView.class);
    target.ivArticleIcon = Utils.findRequiredViewAsType(source, R.id.iv_article_icon, "field 'ivArticleIcon'", ImageView.class);
    // ArticleListView is resolved from this package, so the layout's view at rv_Articles must be
    // that class or a subclass of it.
    target.rvArticles = Utils.findRequiredViewAsType(source, R.id.rv_Articles, "field 'rvArticles'", ArticleListView.class);
    target.rlArticles = Utils.findRequiredViewAsType(source, R.id.rl_articles, "field 'rlArticles'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mAnimTopImg = Utils.findRequiredViewAsType(source, R.id.anim_top_img, "field 'mAnimTopImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.anim_bottom_img, "field 'mAnimBottomImg' and method 'onViewClicked'");
    target.mAnimBottomImg = Utils.castView(view, R.id.anim_bottom_img, "field 'mAnimBottomImg'", ImageView.class);
    viewAnimBottomImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRubbishDetails = Utils.findRequiredViewAsType(source, R.id.home_rubbish_details, "field 'mRubbishDetails'", TextView.class);
    target.mBottomText = Utils.findRequiredViewAsType(source, R.id.home_bottom_text, "field 'mBottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_bottom_button, "field 'mBottomButton' and method 'onViewClicked'");
    target.mBottomButton = Utils.castView(view, R.id.home_bottom_button, "field 'mBottomButton'", TextView.class);
    viewHomeBottomButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCleanTip = Utils.findRequiredViewAsType(source, R.id.clean_tip, "field 'mCleanTip'", TextView.class);
    target.mCleanBg = Utils.findRequiredViewAsType(source, R.id.clean_bg, "field 'mCleanBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clean_result, "field 'mImageCleanResult' and method 'onViewClicked'");
    target.mImageCleanResult = Utils.castView(view, R.id.img_clean_result, "field 'mImageCleanResult'", ImageView.class);
    viewImgCleanResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRubbishContent = Utils.findRequiredViewAsType(source, R.id.layout_rubbish_content, "field 'layoutRubbishContent'", RelativeLayout.class);
    target.mBigFileDesc = Utils.findRequiredViewAsType(source, R.id.big_file_desc, "field 'mBigFileDesc'", TextView.class);
    target.mSimilarImg1 = Utils.findRequiredViewAsType(source, R.id.similar_img1, "field 'mSimilarImg1'", ImageView.class);
    target.mSimilarImg2 = Utils.findRequiredViewAsType(source, R.id.similar_img2, "field 'mSimilarImg2'", ImageView.class);
    target.mSimilarImg3 = Utils.findRequiredViewAsType(source, R.id.similar_img3, "field 'mSimilarImg3'", ImageView.class);
    target.mSimilarImg4 = Utils.findRequiredViewAsType(source, R.id.similar_img4, "field 'mSimilarImg4'", ImageView.class);
    // The names differ here too: mSimilarNum reads from similar_img_more.
    target.mSimilarNum = Utils.findRequiredViewAsType(source, R.id.similar_img_more, "field 'mSimilarNum'", TextView.class);
    target.mSimilarSize = Utils.findRequiredViewAsType(source, R.id.similar_size, "field 'mSimilarSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_similar_img_group, "field 'mLayoutSimilarImgGroup' and method 'onViewClicked'");
    // The view is cast to View, which any view passes, so this layout group may be of any type.
    target.mLayoutSimilarImgGroup = Utils.castView(view, R.id.layout_similar_img_group, "field 'mLayoutSimilarImgGroup'", View.class);
    viewLayoutSimilarImgGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutSimilarImgMore = Utils.findRequiredView(source, R.id.layout_similar_img_more, "field 'mLayoutSimilarImgMore'");
    target.mZipSize = Utils.findRequiredViewAsType(source, R.id.zip_size, "field 'mZipSize'", TextView.class);
    target.mZipImgMore = Utils.findRequiredViewAsType(source, R.id.zip_img_more, "field 'mZipImgMore'", TextView.class);
    // The tag and size views for the zip group are kept untyped, so the fragment can treat them
    // only as View.
    target.mZipImgTag = Utils.findRequiredView(source, R.id.zip_img_tag, "field 'mZipImgTag'");
    target.mZipImgSize = Utils.findRequiredView(source, R.id.zip_img_size, "field 'mZipImgSize'");
    // From here on the views are bound only for clicks. The target has no field for them, so this
    // object's fields are their only reference, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.big_file_clean_button, "method 'onViewClicked'");
    viewBigFileCleanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clean_big_file_layout, "method 'onViewClicked'");
    viewCleanBigFileLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.similar_header, "method 'onViewClicked'");
    viewSimilarHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zip_img_group, "method 'onViewClicked'");
    viewLayoutZipImgGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zip_header, "method 'onViewClicked'");
    viewZipHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the shared field be nulled before the target's fields are
    // cleared. A second unbind then sees null and throws, instead of clearing an already released
    // fragment again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field the constructor filled on the target is set to null here; after this the
    // fragment must not touch them until a new binding runs.
    target.ivRubbishAnim = null;
    target.homeHeader = null;
    target.tvToClean = null;
    target.layoutTheme = null;
    target.tvRubbishSize = null;
    target.tvRubbishSizeLabel = null;
    target.funBg = null;
    target.llMenu = null;
    target.rvCoreMenu = null;
    target.rvMoreMenu = null;
    target.ivArticleIcon = null;
    target.rvArticles = null;
    target.rlArticles = null;
    target.mScrollView = null;
    target.mAnimTopImg = null;
    target.mAnimBottomImg = null;
    target.mRubbishDetails = null;
    target.mBottomText = null;
    target.mBottomButton = null;
    target.mCleanTip = null;
    target.mCleanBg = null;
    target.mImageCleanResult = null;
    target.layoutRubbishContent = null;
    target.mBigFileDesc = null;
    target.mSimilarImg1 = null;
    target.mSimilarImg2 = null;
    target.mSimilarImg3 = null;
    target.mSimilarImg4 = null;
    target.mSimilarNum = null;
    target.mSimilarSize = null;
    target.mLayoutSimilarImgGroup = null;
    target.mLayoutSimilarImgMore = null;
    target.mZipSize = null;
    target.mZipImgMore = null;
    target.mZipImgTag = null;
    target.mZipImgSize = null;

    // Removing the listeners drops the anonymous classes that capture the target, so a view that
    // outlives this binding can no longer call onViewClicked on the fragment. The fields are then
    // nulled so this object keeps no views.
    viewAnimBottomImg.setOnClickListener(null);
    viewAnimBottomImg = null;
    viewImgCleanResult.setOnClickListener(null);
    viewImgCleanResult = null;
    viewIvRubbishAnim.setOnClickListener(null);
    viewIvRubbishAnim = null;
    viewTvToClean.setOnClickListener(null);
    viewTvToClean = null;
    viewBigFileCleanButton.setOnClickListener(null);
    viewBigFileCleanButton = null;
    viewHomeBottomButton.setOnClickListener(null);
    viewHomeBottomButton = null;
    viewCleanBigFileLayout.setOnClickListener(null);
    viewCleanBigFileLayout = null;
    viewLayoutSimilarImgGroup.setOnClickListener(null);
    viewLayoutSimilarImgGroup = null;
    viewSimilarHeader.setOnClickListener(null);
    viewSimilarHeader = null;
    viewLayoutZipImgGroup.setOnClickListener(null);
    viewLayoutZipImgGroup = null;
    viewZipHeader.setOnClickListener(null);
    viewZipHeader = null;
  }
}
