/*
 * Binds RedPacketHistoryActivity's views in the Butter Knife way. The constructor looks up three
 * required views by id under a root view and stores them in the activity's fields. unbind() nulls
 * those fields again. Create it only after the activity's content view is set.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.allmaster.clean.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.internal.Utils;

public class RedPacketHistoryActivity_ViewBinding implements Unbinder {
  public RedPacketHistoryActivity target;

  @UiThread
  public RedPacketHistoryActivity_ViewBinding(RedPacketHistoryActivity target) {
    // The decor view is the root, so an id anywhere in the activity's window resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketHistoryActivity_ViewBinding(RedPacketHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that message.
    target.headerRedPacket = Utils.findRequiredViewAsType(source, R.id.header_red_packet, "field 'headerRedPacket'", HeaderView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", SwipeRecyclerView.class);
    target.levEmptyView = Utils.findRequiredViewAsType(source, R.id.lev_empty_view, "field 'levEmptyView'", EmptyStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketHistoryActivity target = this.target;
    // Because target is nulled below, a second unbind() fails loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerRedPacket = null;
    target.rlContent = null;
    target.levEmptyView = null;
  }
}
