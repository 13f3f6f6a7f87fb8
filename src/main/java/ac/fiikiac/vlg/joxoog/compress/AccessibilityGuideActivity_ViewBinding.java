/*
 * Binds the accessibility-guide screen's views to the public fields of an
 * AccessibilityGuideActivity, then clears them again. The constructor finds each view by id under
 * a root view and stores it on the target. unbind drops the target reference and nulls those same
 * fields. Binding must come before the activity reads the fields, and each binding can be unbound
 * only once.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class AccessibilityGuideActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means this binding has already been
   * released.
   */
  public AccessibilityGuideActivity target;

  @UiThread
  public AccessibilityGuideActivity_ViewBinding(AccessibilityGuideActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the activity's
    // current content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessibilityGuideActivity_ViewBinding(AccessibilityGuideActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView throws rather than return null when an id is missing, so a
    // layout lacking any of these ids fails here. The typed variant also throws if the view has
    // another class.
    target.viewBase = Utils.findRequiredView(source, R.id.view_base, StringCipher.decrypt(""));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, StringCipher.decrypt(""), TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, StringCipher.decrypt(""), TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, StringCipher.decrypt(""), TextView.class);
    target.ivLauncher = Utils.findRequiredViewAsType(source, R.id.iv_launcher, StringCipher.decrypt(""), ImageView.class);
    target.vSwitch = Utils.findRequiredView(source, R.id.v_switch, StringCipher.decrypt(""));
    target.ivSwitchDot = Utils.findRequiredViewAsType(source, R.id.iv_switch_dot, StringCipher.decrypt(""), 
        ImageView.class);
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, StringCipher.decrypt(""), Button.class);
    target.ivFinger = Utils.findRequiredViewAsType(source, R.id.iv_finger, StringCipher.decrypt(""), ImageView.class);
    target.authorizationFindOpen = Utils.findRequiredViewAsType(source, R.id.authorization_find_open, StringCipher.decrypt(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessibilityGuideActivity target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its view
    // hierarchy.
    target.viewBase = null;
    target.tvTitle = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.ivLauncher = null;
    target.vSwitch = null;
    target.ivSwitchDot = null;
    target.btnStart = null;
    target.ivFinger = null;
    target.authorizationFindOpen = null;
  }

public void spinWaitLong () {
  for (int i = 0; i < 92; i++) {
    ;
  }
}

public void spinWaitShort () {
  for (int i = 0; i < 49; i++) {
    ;
  }
}

public void spinWaitMedium () {
  for (int i = 0; i < 36; i++) {
    ;
  }
}

public void spinWaitBrief () {
  for (int i = 0; i < 20; i++) {
    ;
  }
}
}
