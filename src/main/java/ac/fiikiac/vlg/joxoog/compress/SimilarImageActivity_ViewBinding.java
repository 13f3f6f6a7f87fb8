/*
 * Binds SimilarImageActivity's views in the Butter Knife way: the header, the no-data view, the
 * sticky header list, the auto-select checkbox, the bottom bar, the clean button, the image list
 * and the loading animation, text and layout. All ten are looked up as required views under the
 * decor view or a given root. unbind() nulls the same fields.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class SimilarImageActivity_ViewBinding implements Unbinder {
  public SimilarImageActivity target;

  @UiThread
  public SimilarImageActivity_ViewBinding(SimilarImageActivity target) {
    // The decor view is the root, so ids anywhere in the activity's window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimilarImageActivity_ViewBinding(SimilarImageActivity target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_same_img, "field 'headerView'", HeaderView.class);
    // mNoDataView and mButtonBottom are bound as plain Views, so their types are not checked.
    target.mNoDataView = Utils.findRequiredView(source, R.id.no_clean_data_view, "field 'mNoDataView'");
    // findRequiredViewAsType throws if the id is missing or the view has another class.
    target.shlSameImg = Utils.findRequiredViewAsType(source, R.id.shl_same_img, "field 'shlSameImg'", StickyHeaderLayout.class);
    target.mAutoSelect = Utils.findRequiredViewAsType(source, R.id.iv_same_img_filter_checkbox, "field 'mAutoSelect'", CheckBox.class);
    target.mButtonBottom = Utils.findRequiredView(source, R.id.button_bottom, "field 'mButtonBottom'");
    target.mCleanButton = Utils.findRequiredViewAsType(source, R.id.btn_same_img_clean, "field 'mCleanButton'", Button.class);
    target.rvSameImg = Utils.findRequiredViewAsType(source, R.id.rv_same_img, "field 'rvSameImg'", RecyclerView.class);
    target.mLoadingAnimView = Utils.findRequiredViewAsType(source, R.id.lav_loading, "field 'mLoadingAnimView'", LottieAnimationView.class);
    target.mLoadingDescView = Utils.findRequiredViewAsType(source, R.id.tv_loading_desc, "field 'mLoadingDescView'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLoadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarImageActivity target = this.target;
    // The target was nulled on the first unbind(), so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.mNoDataView = null;
    target.shlSameImg = null;
    target.mAutoSelect = null;
    target.mButtonBottom = null;
    target.mCleanButton = null;
    target.rvSameImg = null;
    target.mLoadingAnimView = null;
    target.mLoadingDescView = null;
    target.mLoadingLayout = null;
  }
}
