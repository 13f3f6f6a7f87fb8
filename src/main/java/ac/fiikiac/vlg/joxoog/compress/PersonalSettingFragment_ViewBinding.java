/*
 * ButterKnife binding for PersonalSettingFragment: it looks up the header, three clickable rows,
 * three icons and a banner container in the fragment's root view, assigns them to the target, and
 * routes clicks on the rows to onViewClicked. It keeps its own references to the three rows so
 * that unbind can detach their listeners after clearing the target's fields.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allmaster.clean.R;

public class PersonalSettingFragment_ViewBinding implements Unbinder {
  public PersonalSettingFragment target;

  public View viewPersonalSet;

  public View viewPersonalFeedback;

  public View viewPersonalAbout;

  @UiThread
  public PersonalSettingFragment_ViewBinding(final PersonalSettingFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: found once, cast into the target's field, stored here, then
    // given a listener.
    View view;
    target.personalHeader = Utils.findRequiredViewAsType(source, R.id.personal_header, "field 'personalHeader'", HeaderView.class);
    // The description names both the field and the method, so a missing view's error says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.personal_set, "field 'personalSet' and method 'onViewClicked'");
    target.personalSet = Utils.castView(view, R.id.personal_set, "field 'personalSet'", LinearLayout.class);
    viewPersonalSet = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same method with the clicked view, which onViewClicked must tell
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_feedback, "field 'personalFeedback' and method 'onViewClicked'");
    target.personalFeedback = Utils.castView(view, R.id.personal_feedback, "field 'personalFeedback'", LinearLayout.class);
    viewPersonalFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_about, "field 'personalAbout' and method 'onViewClicked'");
    target.personalAbout = Utils.castView(view, R.id.personal_about, "field 'personalAbout'", LinearLayout.class);
    viewPersonalAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.ivAbout = Utils.findRequiredViewAsType(source, R.id.iv_about, "field 'ivAbout'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSettingFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalHeader = null;
    target.personalSet = null;
    target.personalFeedback = null;
    target.personalAbout = null;
    target.ivSet = null;
    target.ivFeedback = null;
    target.ivAbout = null;
    target.mBannerLayout = null;

    // Listeners are detached through the binding's own view fields, since the target's fields are
    // already null at this point.
    viewPersonalSet.setOnClickListener(null);
    viewPersonalSet = null;
    viewPersonalFeedback.setOnClickListener(null);
    viewPersonalFeedback = null;
    viewPersonalAbout.setOnClickListener(null);
    viewPersonalAbout = null;
  }
}
