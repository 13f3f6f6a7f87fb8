/*
 * Binds ShortVideoCleanActivity's views in the Butter Knife way: the content container, a
 * full-screen ad element and a splash ad container. The views are found under the decor view or a
 * given root. unbind() clears them once. Create it after the content view is set, because every
 * lookup is required and throws on a missing id.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.ads.ui.widget.element.AdElementView;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class ShortVideoCleanActivity_ViewBinding implements Unbinder {
  public ShortVideoCleanActivity target;

  @UiThread
  public ShortVideoCleanActivity_ViewBinding(ShortVideoCleanActivity target) {
    // The decor view is the search root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShortVideoCleanActivity_ViewBinding(ShortVideoCleanActivity target, View source) {
    this.target = target;

    // contentView is bound as a plain View, so its type is not checked.
    target.contentView = Utils.findRequiredView(source, R.id.fl_short_video_content, "field 'contentView'");
    target.mAdElementFullScreenImg = Utils.findRequiredViewAsType(source, R.id.ad_full_img, "field 'mAdElementFullScreenImg'", AdElementView.class);
    target.mSplashLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_splash_ad, "field 'mSplashLayoutAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoCleanActivity target = this.target;
    // target was nulled on the first call, so a second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
    target.mAdElementFullScreenImg = null;
    target.mSplashLayoutAd = null;
  }
}
