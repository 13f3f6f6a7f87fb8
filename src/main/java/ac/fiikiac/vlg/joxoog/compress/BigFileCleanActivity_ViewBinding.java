/*
 * Binds the big-file cleaning screen's views to a BigFileCleanActivity's fields and releases them
 * in unbind. These are the header, list, select-all checkbox, clean button, empty and bottom
 * views, and the loading layout with its text and Lottie animation. The constructor looks up every
 * view under a root, and unbind nulls the same fields after dropping the target. Binding has to
 * precede any use of these fields.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class BigFileCleanActivity_ViewBinding implements Unbinder {
  public BigFileCleanActivity target;

  @UiThread
  public BigFileCleanActivity_ViewBinding(BigFileCleanActivity target) {
    // Uses the activity window's decor view as the root, so every id below must exist in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigFileCleanActivity_ViewBinding(BigFileCleanActivity target, View source) {
    this.target = target;

    // Each required lookup throws when an id is missing or, for the typed form, when the view is
    // not of the given class, so layout mismatches fail at bind time.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, StringCipher.decrypt(""), 
        HeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, StringCipher.decrypt(""), 
        RecyclerView.class);
    target.mSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_checkbox, StringCipher.decrypt(""), 
        CheckBox.class);
    target.mCleanButton = Utils.findRequiredViewAsType(source, R.id.btn_clean, StringCipher.decrypt(""), Button.class);
    // mNoDataView and mButtonBottom are bound as plain View with no cast, so any view type is
    // accepted for those ids.
    target.mNoDataView = Utils.findRequiredView(source, R.id.no_data_view, StringCipher.decrypt(""));
    target.mButtonBottom = Utils.findRequiredView(source, R.id.button_bottom, StringCipher.decrypt(""));
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.ll_loading, StringCipher.decrypt(""), 
        LinearLayout.class);
    target.mLoadingDescView = Utils.findRequiredViewAsType(source, R.id.tv_loading_desc, StringCipher.decrypt(""), 
        TextView.class);
    target.mLoadingAnimView = Utils.findRequiredViewAsType(source, R.id.lav_loading, StringCipher.decrypt(""), 
        LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigFileCleanActivity target = this.target;
    // Throws on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    // Clears exactly the fields set in the constructor, leaving the activity with no view
    // references.
    target.mHeaderView = null;
    target.mRecyclerView = null;
    target.mSelectAll = null;
    target.mCleanButton = null;
    target.mNoDataView = null;
    target.mButtonBottom = null;
    target.mLoadingLayout = null;
    target.mLoadingDescView = null;
    target.mLoadingAnimView = null;
  }

public void spinWaitTiny () {
  for (int i = 0; i < 5; i++) {
    ;
  }
}

public void spinWaitShort () {
  for (int i = 0; i < 24; i++) {
    ;
  }
}
}
