/*
 * Butter Knife binding that fills a RubbishCleanView's view fields from its inflated layout and
 * clears them again. The constructor looks up each id under source, checks its type and assigns it
 * to the matching public field on target. unbind nulls the same fields so the target no longer
 * holds the view tree. One binding can be unbound only once: unbind clears target first and throws
 * when it is already null.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;
import com.google.android.material.appbar.AppBarLayout;

import butterknife.internal.Utils;

public class RubbishCleanView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already unbound.
   */
  public RubbishCleanView target;

  @UiThread
  public RubbishCleanView_ViewBinding(RubbishCleanView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the third argument is the description Butter Knife puts in that error.
    target.lavRubbishClean = Utils.findRequiredViewAsType(source, R.id.lav_rubbish_clean, StringCipher.decrypt(""), LottieAnimationView.class);
    target.lavRubbishCleanStars = Utils.findRequiredViewAsType(source, R.id.lav_rubbish_clean_stars, StringCipher.decrypt(""), LottieAnimationView.class);
    target.mCleanOverText = Utils.findRequiredViewAsType(source, R.id.clean_over_text, StringCipher.decrypt(""), TextView.class);
    // vRubbishTheme is bound as a plain View, with no type cast.
    target.vRubbishTheme = Utils.findRequiredView(source, R.id.v_rubbish_theme, StringCipher.decrypt(""));
    // The declared classes must match the layout's views exactly, or binding fails at
    // construction.
    target.tvRubbishSize = Utils.findRequiredViewAsType(source, R.id.tv_rubbish_size, StringCipher.decrypt(""), RubbishSizeView.class);
    target.tvRubbishSizeUnit = Utils.findRequiredViewAsType(source, R.id.tv_rubbish_size_unit, StringCipher.decrypt(""), TextView.class);
    target.tvRubbishLabel = Utils.findRequiredViewAsType(source, R.id.tv_rubbish_label, StringCipher.decrypt(""), TextView.class);
    target.tvTotalSize = Utils.findRequiredViewAsType(source, R.id.tv_total_size, StringCipher.decrypt(""), TextView.class);
    target.headerRubbish = Utils.findRequiredViewAsType(source, R.id.header_rubbish, StringCipher.decrypt(""), HeaderView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, StringCipher.decrypt(""), AppBarLayout.class);
    target.rvRubbish = Utils.findRequiredViewAsType(source, R.id.rv_rubbish, StringCipher.decrypt(""), RecyclerView.class);
    target.btnRubbishClean = Utils.findRequiredViewAsType(source, R.id.btn_rubbish_clean, StringCipher.decrypt(""), Button.class);
    target.layoutRubbish = Utils.findRequiredViewAsType(source, R.id.layout_rubbish, StringCipher.decrypt(""), RelativeLayout.class);
    target.rubbishLayout = Utils.findRequiredViewAsType(source, R.id.rubbish_layout, StringCipher.decrypt(""), RelativeLayout.class);
    target.mFirstView = Utils.findRequiredViewAsType(source, R.id.first_draw_view, StringCipher.decrypt(""), FirstDrawView.class);
  }

  /**
   * Every field bound in the constructor must also be nulled here; a field added to one place and
   * not the other would keep a view alive after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    RubbishCleanView target = this.target;
    // A second unbind fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException(StringCipher.decrypt(""));
    this.target = null;

    target.lavRubbishClean = null;
    target.lavRubbishCleanStars = null;
    target.mCleanOverText = null;
    target.vRubbishTheme = null;
    target.tvRubbishSize = null;
    target.tvRubbishSizeUnit = null;
    target.tvRubbishLabel = null;
    target.tvTotalSize = null;
    target.headerRubbish = null;
    target.appBar = null;
    target.rvRubbish = null;
    target.btnRubbishClean = null;
    target.layoutRubbish = null;
    target.rubbishLayout = null;
    target.mFirstView = null;
  }

    public void idleSpin33() {
        for (int idleSpinIter = 0; idleSpinIter < 33; idleSpinIter++) {
        }
    }

    public void idleSpin67() {
        for (int idleSpinIter = 0; idleSpinIter < 67; idleSpinIter++) {
        }
    }
}
