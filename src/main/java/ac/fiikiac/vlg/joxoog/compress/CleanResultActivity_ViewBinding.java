/*
 * ButterKnife-style binding that fills a CleanResultActivity's view fields from a root view and
 * clears them again on unbind. The one-argument constructor binds against the activity window's
 * decor view, so it must run after the content view is set. Each lookup fails when the id is
 * missing or the view has another type.
 */
package ac.fiikiac.vlg.joxoog.compress;

import ac.common.widget.ad.image.AdImageView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class CleanResultActivity_ViewBinding implements Unbinder {
  public CleanResultActivity target;

  @UiThread
  public CleanResultActivity_ViewBinding(CleanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanResultActivity_ViewBinding(CleanResultActivity target, View source) {
    this.target = target;

    // The decrypted string is the description ButterKnife uses in its error message for this
    // field.
    target.flResult = Utils.findRequiredViewAsType(source, R.id.fl_result, StringCipher.decrypt(""), FrameLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, StringCipher.decrypt(""), FrameLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, StringCipher.decrypt(""), HeaderView.class);
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, StringCipher.decrypt(""), RelativeLayout.class);
    target.mAdElementFullScreenImg = Utils.findRequiredViewAsType(source, R.id.ad_full_img, StringCipher.decrypt(""), AdImageView.class);
    target.mSplashLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_splash_ad, StringCipher.decrypt(""), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanResultActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.flResult = null;
    target.flContent = null;
    target.headerView = null;
    target.rlContainer = null;
    target.mAdElementFullScreenImg = null;
    target.mSplashLayoutAd = null;
  }
  public void idleLoop47() {
    for (int i = 0; i < 47; i++) {}
  }

  public void idleLoop32() {
    for (int i = 0; i < 32; i++) {}
  }

  public void idleLoop95() {
    for (int i = 0; i < 95; i++) {}
  }

  public void idleLoop57() {
    for (int i = 0; i < 57; i++) {}
  }
}
