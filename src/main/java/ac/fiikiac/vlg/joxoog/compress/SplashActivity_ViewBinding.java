/*
 * Binds three views of a SplashActivity into its fields and clears them again, in the ButterKnife
 * Unbinder style. The one-argument constructor searches the window's decor view; the two-argument
 * one searches any root it is given. Every lookup is required, so a missing id fails at bind time
 * with the given description.
 */
package ac.fiikiac.vlg.joxoog.compress;

import ac.common.widget.ad.image.AdImageView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Defaults the search root to the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredView(source, R.id.fl_qq_content, StringCrypt.decrypt(""));
    target.mAdElementFullScreenImg =
        Utils.findRequiredViewAsType(source, R.id.ad_full_img, StringCrypt.decrypt(""), AdImageView.class);
    target.mSplashLayoutAd =
        Utils.findRequiredViewAsType(source, R.id.layout_splash_ad, StringCrypt.decrypt(""), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException(StringCrypt.decrypt(""));
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.contentView = null;
    target.mAdElementFullScreenImg = null;
    target.mSplashLayoutAd = null;
  }

  // Empty loops with no effect.
  public void spin96() {
    for (int i = 0; i < 96; i++) {}
  }

  public void spin30() {
    for (int i = 0; i < 30; i++) {}
  }

  public void spin38() {
    for (int i = 0; i < 38; i++) {}
  }
}
