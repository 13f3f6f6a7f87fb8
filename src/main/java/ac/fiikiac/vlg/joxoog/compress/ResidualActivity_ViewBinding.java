/*
 * Binds ResidualActivity's views in the Butter Knife way: a full-screen ad element, a splash ad
 * container and the content container. It searches the decor view or a given root, and unbind()
 * clears the fields again. Create it after the content view is set, because each lookup is
 * required.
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

public class ResidualActivity_ViewBinding implements Unbinder {
  public ResidualActivity target;

  @UiThread
  public ResidualActivity_ViewBinding(ResidualActivity target) {
    // The decor view is the root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidualActivity_ViewBinding(ResidualActivity target, View source) {
    this.target = target;

    target.mAdElementFullScreenImg = Utils.findRequiredViewAsType(source, R.id.ad_full_img, "field 'mAdElementFullScreenImg'", AdElementView.class);
    target.mSplashLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_splash_ad, "field 'mSplashLayoutAd'", FrameLayout.class);
    // contentView is bound as a plain View, so no type check is made for it.
    target.contentView = Utils.findRequiredView(source, R.id.fl_residual_content, "field 'contentView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidualActivity target = this.target;
    // target was nulled on the first call, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdElementFullScreenImg = null;
    target.mSplashLayoutAd = null;
    target.contentView = null;
  }
}
