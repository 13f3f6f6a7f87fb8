/*
 * Binds the views of a network boost screen to fields of a NetworkBoostFragment and clears them
 * again. The constructor looks up each view by id inside the given source view and stores it on
 * the target. unbind nulls the same fields, so the fragment no longer holds its views. Each
 * binding can be unbound only once: the first unbind drops the target reference, and a second call
 * throws IllegalStateException.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class NetworkBoostFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, which marks the binding as
   * spent.
   */
  public NetworkBoostFragment target;

  /**
   * Each lookup is a required one, so a missing id makes the constructor throw instead of leaving
   * a field null; the typed variants also cast the found view to the given class.
   */
  @UiThread
  public NetworkBoostFragment_ViewBinding(NetworkBoostFragment target, View source) {
    this.target = target;

    target.mScanAnim = Utils.findRequiredViewAsType(source, R.id.lav_network_boost_anim, StringDecryptor.decrypt(""), LottieAnimationView.class);
    target.mBoostedAnim = Utils.findRequiredViewAsType(source, R.id.lav_network_result_anim, StringDecryptor.decrypt(""), LottieAnimationView.class);
    // mAnimText1 and mAnimText2 use the untyped lookup and receive a plain View.
    target.mAnimText1 = Utils.findRequiredView(source, R.id.anim_text1, StringDecryptor.decrypt(""));
    target.mAnimText2 = Utils.findRequiredView(source, R.id.anim_text2, StringDecryptor.decrypt(""));
    target.mCurSpeedText = Utils.findRequiredViewAsType(source, R.id.cur_speed_text, StringDecryptor.decrypt(""), TextView.class);
    target.mSpeedUnit = Utils.findRequiredViewAsType(source, R.id.speed_unit, StringDecryptor.decrypt(""), TextView.class);
    target.mOptimizeSize = Utils.findRequiredViewAsType(source, R.id.optimize_size_text, StringDecryptor.decrypt(""), TextView.class);
    target.mOptimize = Utils.findRequiredViewAsType(source, R.id.optimize_size, StringDecryptor.decrypt(""), TextView.class);
    target.mCurSpeed = Utils.findRequiredViewAsType(source, R.id.cur_speed, StringDecryptor.decrypt(""), TextView.class);
    target.mCurUnit = Utils.findRequiredViewAsType(source, R.id.cur_speed_unit, StringDecryptor.decrypt(""), TextView.class);
    target.mOptimizeDesc1 = Utils.findRequiredViewAsType(source, R.id.optimize_desc1, StringDecryptor.decrypt(""), TextView.class);
    target.mOptimizeDesc2 = Utils.findRequiredViewAsType(source, R.id.optimize_desc2, StringDecryptor.decrypt(""), TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, StringDecryptor.decrypt(""), RelativeLayout.class);
    target.mBestText = Utils.findRequiredViewAsType(source, R.id.best_text, StringDecryptor.decrypt(""), TextView.class);
  }

  /**
   * Releases every view reference taken in the constructor so the fragment's views can be freed.
   */
  @Override
  @CallSuper
  public void unbind() {
    NetworkBoostFragment target = this.target;
    // A second call lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException(StringDecryptor.decrypt(""));
    // target is cleared before the fields, so a repeated unbind is caught by the check above.
    this.target = null;

    // These are the same fields the constructor assigns, in the same order; a field added to one
    // list needs to appear in the other.
    target.mScanAnim = null;
    target.mBoostedAnim = null;
    target.mAnimText1 = null;
    target.mAnimText2 = null;
    target.mCurSpeedText = null;
    target.mSpeedUnit = null;
    target.mOptimizeSize = null;
    target.mOptimize = null;
    target.mCurSpeed = null;
    target.mCurUnit = null;
    target.mOptimizeDesc1 = null;
    target.mOptimizeDesc2 = null;
    target.mLayout = null;
    target.mBestText = null;
  }

  public void idleWaitA() {
    for (int i = 0; i < 98; i++) {
    }
}

  public void idleWaitB() {
    for (int i = 0; i < 63; i++) {
    }
}

  public void idleWaitC() {
    for (int i = 0; i < 63; i++) {
    }
}
}
