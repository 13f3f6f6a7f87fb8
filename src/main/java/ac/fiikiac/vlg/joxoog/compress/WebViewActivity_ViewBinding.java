/*
 * Binds the header and the WebView of a WebViewActivity to its fields and clears them on unbind.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * one searches whatever view it is given. Each binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {
  public WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the decor view so that ids anywhere in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // These are required lookups, so a missing id makes the constructor throw instead of leaving
    // the field null.
    target.headerRedPacket = Utils.findRequiredViewAsType(source, R.id.header_red_packet, StringDecryptor.decrypt(""), HeaderView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, StringDecryptor.decrypt(""), WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    // target is dropped before the fields, so the null check above catches a repeated unbind.
    this.target = null;

    target.headerRedPacket = null;
    target.webview = null;
  }

  public void idleWaitA() {
    for (int i = 0; i < 15; i++) {
    }
}

  public void idleWaitB() {
    for (int i = 0; i < 84; i++) {
    }
}
}
