/*
 * Runs the red packet history screen with the presenter's DAO replaced by a proxy that records
 * each call and keeps a list of rows in memory. Tests trigger loads, header delete-all and
 * swipe-menu single delete through the confirm dialog, then check the DAO calls made, the adapter
 * rows and which of the list or empty view shows. The last test builds a presenter of its own to
 * see that failing calls reach the view's onLoadError.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allmaster.clean.R;

import io.reactivex.rxjava3.core.Flowable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedPacketHistoryActivityTest {

    private RedPacketHistoryActivity screen;
    // the rows of a DAO that works (the app's own DAO fails here: its SQL is hidden)
    private final List<RedPacket> rows = new ArrayList<>();
    /**
     * Method names in call order, compared as a whole list, so an extra or missing DAO call fails
     * the test.
     */
    private final List<String> daoCalls = new ArrayList<>();

    private static RedPacket packet(int id, String platform, long dateTime) {
        RedPacket p = new RedPacket();
        p.id = id;
        p.fromPlatform = platform;
        p.fromUser = "user" + id;
        p.dateTime = dateTime;
        return p;
    }

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(RedPacketHistoryActivity.class).setup().get();
        rows.add(packet(1, RedPacketConstants.QHBPlatform.qq.name(), 1000L));
        rows.add(packet(2, RedPacketConstants.QHBPlatform.wechat.name(), 3000L));
        // deleteAll empties rows, deleteRedPacket removes its argument, and loadRedPackets returns
        // a Flowable over a copy of the current rows. Every other method returns null. The copy
        // means a later delete cannot change a list already delivered.
        screen.mPresenter.mRedPacketDao = (RedPacketDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RedPacketDao.class}, (proxy, method, args) -> {
                    daoCalls.add(method.getName());
                    if (method.getName().equals("deleteAll")) rows.clear();
                    if (method.getName().equals("deleteRedPacket")) rows.remove(args[0]);
                    return method.getName().equals("loadRedPackets") ? Flowable.just(new ArrayList<>(rows)) : null;
                });
    }

    /**
     * Running the main looper first lets the adapter's pending layout happen. Without it,
     * findViewHolderForAdapterPosition can return null and the next call throws.
     */
    private String rowUser(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = screen.rlContent.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.tv_from_user)).getText().toString();
    }

    private void agree() {
        // Fails if the action before did not open the confirm dialog, instead of clicking a button
        // on a hidden dialog.
        assertTrue(screen.mCleanConfirmDialog.isShowing());
        screen.mCleanConfirmDialog.findViewById(R.id.btn_agree).performClick();
    }

    @Test
    public void opensAsksForTheRedPacketsAndShowsTheListOrTheEmptyView() {
        // the app's database call failed at start: the list stays empty, no delete, no empty view
        assertEquals(screen.getString(R.string.qhb_history_title), screen.headerRedPacket.mTitle.getText().toString());
        assertEquals(0, screen.mCommonAdapter.getItemCount());
        assertEquals(View.GONE, screen.headerRedPacket.mRight.getVisibility());
        assertEquals(View.GONE, screen.levEmptyView.getVisibility());

        // One load: user2 is at position 0 though rows holds it second, and the header delete
        // button shows.
        screen.receiveNewRedPacket();
        assertEquals(List.of("loadRedPackets"), daoCalls);
        assertEquals(2, screen.mCommonAdapter.getItemCount());
        assertEquals("user2", rowUser(0));
        assertEquals(View.VISIBLE, screen.headerRedPacket.mRight.getVisibility());
        assertEquals(View.VISIBLE, screen.rlContent.getVisibility());

        // Passing an empty list straight to the success callback hides both the list and the
        // delete button and shows the empty view.
        screen.loadRedPacketsSuccess(new ArrayList<>());
        assertEquals(View.VISIBLE, screen.levEmptyView.getVisibility());
        assertEquals(View.GONE, screen.rlContent.getVisibility());
        assertEquals(View.GONE, screen.headerRedPacket.mRight.getVisibility());
    }

    @Test
    public void headerDeleteAsksAndAgreeDeletesAll() {
        screen.receiveNewRedPacket();
        screen.headerRedPacket.mRight.performClick();
        agree();
        // After agreeing, deleteAll runs, then the list is loaded again, which now gives the empty
        // view.
        assertEquals(List.of("loadRedPackets", "deleteAll", "loadRedPackets"), daoCalls);
        assertEquals(View.VISIBLE, screen.levEmptyView.getVisibility());
    }

    /**
     * The first child of the row's swipe_right menu is the delete action. The dialog text must be
     * the single-item prompt, not the delete-all one.
     */
    private void swipeMenuDelete(int position) {
        rowUser(position);
        ViewGroup menu = screen.rlContent.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.swipe_right);
        menu.getChildAt(0).performClick();
        assertEquals(screen.getString(R.string.qhb_history_delete_one_confirm),
                screen.mCleanConfirmDialog.tvProtocolDesc.getText().toString());
    }

    @Test
    public void swipeMenuDeleteRemovesThatOne() {
        screen.receiveNewRedPacket();
        // Position 1 is user1, so the reload leaves one row, user2.
        swipeMenuDelete(1);
        agree();
        assertEquals(List.of("loadRedPackets", "deleteRedPacket", "loadRedPackets"), daoCalls);
        assertEquals(1, screen.mCommonAdapter.getItemCount());
        assertEquals("user2", rowUser(0));
    }

    @Test
    public void headerDeleteAfterAWithdrawnSwipeDeleteStillDeletesAll() {
        screen.receiveNewRedPacket();
        swipeMenuDelete(0);
        // Cancelling the single delete must not leave it pending: the header delete that follows
        // calls deleteAll and never deleteRedPacket.
        screen.mCleanConfirmDialog.findViewById(R.id.btn_cancel).performClick();
        screen.headerRedPacket.mRight.performClick();
        agree();
        assertEquals(List.of("loadRedPackets", "deleteAll", "loadRedPackets"), daoCalls);
    }

    @Test
    public void failingDatabaseCallsAnswerThroughTheViewsLoadError() {
        List<String> answers = new ArrayList<>();
        // This presenter keeps the DAO it builds itself, whose calls fail here. The view proxy
        // records the name of every method called on it.
        RedPacketHistoryPresenter presenter = new RedPacketHistoryPresenter(screen);
        presenter.attach((RedPacketHistoryView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RedPacketHistoryView.class}, (proxy, method, args) -> answers.add(method.getName())));
        presenter.loadRedPackets();
        presenter.deleteAll();
        presenter.deleteOneRedPacket(rows.get(0));
        // Each of the three operations reports exactly one onLoadError and calls no other view
        // method.
        assertEquals(List.of("onLoadError", "onLoadError", "onLoadError"), answers);
    }
}
