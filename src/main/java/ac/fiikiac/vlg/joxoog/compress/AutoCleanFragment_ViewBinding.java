/*
 * Binds the auto-clean screen's views (close image, ad container, clean layout, Lottie view, size
 * counter and result views) to an AutoCleanFragment's fields. unbind releases them. The
 * constructor fills every field from a root view, and unbind nulls the same set. A second unbind
 * throws because the target is already cleared.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class AutoCleanFragment_ViewBinding implements Unbinder {
  public AutoCleanFragment target;

  @UiThread
  public AutoCleanFragment_ViewBinding(AutoCleanFragment target) {
    // Delegates to the two-argument constructor, using the decor view of target's window as the
    // search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AutoCleanFragment_ViewBinding(AutoCleanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class. For
    // example, rnt_auto_num must be a RubbishSizeView.
    target.mCloseImage = Utils.findRequiredViewAsType(source, R.id.img_auto_close, StringCipher.decrypt(""), 
        ImageView.class);
    target.mTopAdLayout = Utils.findRequiredViewAsType(source, R.id.fr_auto_ad, StringCipher.decrypt(""), FrameLayout.class);
    target.mCleanLayout = Utils.findRequiredViewAsType(source, R.id.ll_auto_clean, StringCipher.decrypt(""), 
        LinearLayout.class);
    target.mCleanLav = Utils.findRequiredViewAsType(source, R.id.lav_auto_clean, StringCipher.decrypt(""), 
        LottieAnimationView.class);
    target.mCleanNumView = Utils.findRequiredViewAsType(source, R.id.rnt_auto_num, StringCipher.decrypt(""), 
        RubbishSizeView.class);
    target.mResultLayout = Utils.findRequiredViewAsType(source, R.id.ll_auto_result, StringCipher.decrypt(""), 
        LinearLayout.class);
    target.mAutoSpeedResultView = Utils.findRequiredViewAsType(source, R.id.tv_auto_speed_result, StringCipher.decrypt(""), 
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoCleanFragment target = this.target;
    // Rejects a repeated unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    // Every field assigned in the constructor is cleared here, so after unbinding the fragment
    // holds no view references.
    target.mCloseImage = null;
    target.mTopAdLayout = null;
    target.mCleanLayout = null;
    target.mCleanLav = null;
    target.mCleanNumView = null;
    target.mResultLayout = null;
    target.mAutoSpeedResultView = null;
  }

public void spinWaitLong () {
  for (int i = 0; i < 75; i++) {
    ;
  }
}

public void spinWaitShort () {
  for (int i = 0; i < 67; i++) {
    ;
  }
}

public void spinWaitMedium () {
  for (int i = 0; i < 48; i++) {
    ;
  }
}
}
