/*
 * Binds the views of CompressActivity's layout to the activity's fields using ButterKnife's Utils,
 * and clears them again in unbind. The one-argument constructor looks views up in the window's
 * decor view, while the two-argument one takes any root view, so the layout must already be set on
 * the activity before either runs. Every lookup is required: a missing id, or a view of the wrong
 * class, makes binding fail at once instead of leaving a null field. unbind reverses the work
 * exactly once, nulling every field the constructor set.
 */
package app.cleaner.main.ui.compress;

import ac.fiikiac.vlg.joxoog.compress.HeaderView;
import ac.fiikiac.vlg.joxoog.compress.StickyHeaderLayout;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class CompressActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; unbind sets it to null, and that null is also how a
   * second unbind is detected.
   */
  public CompressActivity target;

  @UiThread
  public CompressActivity_ViewBinding(CompressActivity target) {
    // Uses the decor view as the root, so every id below may be anywhere in the activity's window,
    // and setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompressActivity_ViewBinding(CompressActivity target, View source) {
    this.target = target;

    // The description string given to each lookup is what ButterKnife puts in its error message
    // when the id is missing, naming the field that could not be bound.
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.shl_compress_pictures, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_compress_pictures, "field 'mHeaderView'", HeaderView.class);
    // These few lookups use findRequiredView without a type, so their fields receive a plain View
    // and no class check is made.
    target.mNoDataView = Utils.findRequiredView(source, R.id.no_clean_data_view, "field 'mNoDataView'");
    target.mButtonBottom = Utils.findRequiredView(source, R.id.button_bottom, "field 'mButtonBottom'");
    target.mSelectDescLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'mSelectDescLayout'", FrameLayout.class);
    target.mPicturesView = Utils.findRequiredViewAsType(source, R.id.tv_pictures_size, "field 'mPicturesView'", TextView.class);
    target.mBigPicturesView = Utils.findRequiredViewAsType(source, R.id.tv_pictures_big_size, "field 'mBigPicturesView'", TextView.class);
    target.mSelectImageCb = Utils.findRequiredViewAsType(source, R.id.iv_filter_checkbox, "field 'mSelectImageCb'", CheckBox.class);
    target.mSelectImageDataSizeView = Utils.findRequiredViewAsType(source, R.id.tv_select_iamge_size, "field 'mSelectImageDataSizeView'", TextView.class);
    target.mCompressPictureRv = Utils.findRequiredViewAsType(source, R.id.rv_compress_pictures, "field 'mCompressPictureRv'", RecyclerView.class);
    target.mCompressBtn = Utils.findRequiredViewAsType(source, R.id.btn_compress_pictures, "field 'mCompressBtn'", Button.class);
    target.mCompressDescView = Utils.findRequiredViewAsType(source, R.id.tv_compress_desc, "field 'mCompressDescView'", TextView.class);
    target.mBottomResultHintView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete_hint, "field 'mBottomResultHintView'", LinearLayout.class);
    target.mCompressNumLayout = Utils.findRequiredViewAsType(source, R.id.ll_picture_num, "field 'mCompressNumLayout'", LinearLayout.class);
    target.mCompressResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_picture_result, "field 'mCompressResultLayout'", LinearLayout.class);
    target.mCompressResultNumView = Utils.findRequiredViewAsType(source, R.id.tv_compress_result_num, "field 'mCompressResultNumView'", TextView.class);
    target.mCompressResultSizeView = Utils.findRequiredViewAsType(source, R.id.tv_compress_result_size, "field 'mCompressResultSizeView'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoadingLayout'", LinearLayout.class);
    target.mLoadingAnimView = Utils.findRequiredViewAsType(source, R.id.lav_loading, "field 'mLoadingAnimView'", LottieAnimationView.class);
    target.mLoadingDescView = Utils.findRequiredViewAsType(source, R.id.tv_loading_desc, "field 'mLoadingDescView'", TextView.class);
    // ContentImageView is this package's own image view class, so the layout must declare that
    // exact class for the typed lookup to succeed.
    target.mContentImage = Utils.findRequiredViewAsType(source, R.id.rv_content_iamge, "field 'mContentImage'", ContentImageView.class);
    target.mCompressLayout = Utils.findRequiredViewAsType(source, R.id.view_compress_loading, "field 'mCompressLayout'", LinearLayout.class);
    target.mCompressAnim = Utils.findRequiredViewAsType(source, R.id.lav_compress_loading, "field 'mCompressAnim'", LottieAnimationView.class);
    target.mCompressLoadingLayout = Utils.findRequiredView(source, R.id.fl_compreess_loading, "field 'mCompressLoadingLayout'");
    target.mCompressSizeView = Utils.findRequiredViewAsType(source, R.id.tv_compress_size, "field 'mCompressSizeView'", TextView.class);
    target.mCompressSaveLayout = Utils.findRequiredViewAsType(source, R.id.fl_save_result, "field 'mCompressSaveLayout'", FrameLayout.class);
    target.mSaveResultAnim = Utils.findRequiredViewAsType(source, R.id.lav_save, "field 'mSaveResultAnim'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompressActivity target = this.target;
    // A second call throws instead of quietly returning, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field writes means this binder no longer holds the activity once
    // unbind returns.
    this.target = null;

    // Every field bound in the constructor is nulled here; a field added to one list must be added
    // to the other, or its view stays referenced after unbind.
    target.mStickyHeaderLayout = null;
    target.mHeaderView = null;
    target.mNoDataView = null;
    target.mButtonBottom = null;
    target.mSelectDescLayout = null;
    target.mPicturesView = null;
    target.mBigPicturesView = null;
    target.mSelectImageCb = null;
    target.mSelectImageDataSizeView = null;
    target.mCompressPictureRv = null;
    target.mCompressBtn = null;
    target.mCompressDescView = null;
    target.mBottomResultHintView = null;
    target.mCompressNumLayout = null;
    target.mCompressResultLayout = null;
    target.mCompressResultNumView = null;
    target.mCompressResultSizeView = null;
    target.mLoadingLayout = null;
    target.mLoadingAnimView = null;
    target.mLoadingDescView = null;
    target.mContentImage = null;
    target.mCompressLayout = null;
    target.mCompressAnim = null;
    target.mCompressLoadingLayout = null;
    target.mCompressSizeView = null;
    target.mCompressSaveLayout = null;
    target.mSaveResultAnim = null;
  }
}
