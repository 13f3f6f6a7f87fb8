/*
 * Tests the confirm dialogs and DialogManager on a plain AppCompatActivity. The calls list records
 * listener callbacks in order, so one test can check that agree and cancel each reach the listener
 * and close the dialog. The other tests check the texts each dialog kind shows and that values set
 * before show are applied when it shows. They also check that a finishing activity gets no dialog
 * and that the manager keeps one dialog open at a time.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allmaster.clean.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogsTest {

    private Activity activity;
    /**
     * Shared by the dialogs of one test; JUnit makes a new instance per test, so it starts empty
     * each time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Builds a dialog of the given kind, wires its listener to the calls list and shows it.
     */
    private CleanConfirmDialog showCleanDialog(boolean isDelete) {
        CleanConfirmDialog dialog = new CleanConfirmDialog(activity, isDelete);
        dialog.setDialogListener(new CleanConfirmDialog.DialogListener() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void agree() {
                calls.add("agree");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void cleanDialogButtonsReachTheListenerAndClose() {
        CleanConfirmDialog dialog = showCleanDialog(false);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());

        showCleanDialog(false).findViewById(R.id.btn_cancel).performClick();
        // Order matters: the first dialog agreed and the second cancelled.
        assertEquals(List.of("agree", "cancel"), calls);
    }

    @Test
    public void countAndDescriptionFollowTheDialogKind() {
        CleanConfirmDialog clean = showCleanDialog(false);
        clean.setFileCount(7);
        assertEquals(activity.getString(R.string.clean_confirm_tip, 7), clean.tvProtocolDesc.getText().toString());

        // The delete kind swaps the title, the agree button text and the description string.
        CleanConfirmDialog delete = showCleanDialog(true);
        assertEquals(activity.getString(R.string.delete_confirm), delete.mTitle.getText().toString());
        assertEquals(activity.getString(R.string.delete), delete.btnAgree.getText().toString());
        delete.setFileCount(3);
        assertEquals(activity.getString(R.string.delete_desc, 3), delete.tvProtocolDesc.getText().toString());

        // setDesc replaces the description with any string and argument, whatever the kind.
        delete.setDesc(R.string.clean_confirm_tip, 12);
        assertEquals(activity.getString(R.string.clean_confirm_tip, 12), delete.tvProtocolDesc.getText().toString());
    }

    @Test
    public void valuesSetBeforeShowingAreApplied() {
        CleanConfirmDialog dialog = new CleanConfirmDialog(activity, false);
        // These values are set while the dialog has not yet been shown; the checks below show they
        // are applied once it is.
        dialog.mCount = 4;
        dialog.setDesc(R.string.delete_desc, 4);
        dialog.setOperateBtnText(R.string.cancel, R.string.delete);
        dialog.show();
        assertEquals(activity.getString(R.string.delete_desc, 4), dialog.tvProtocolDesc.getText().toString());
        assertEquals(activity.getString(R.string.delete), dialog.btnAgree.getText().toString());
    }

    @Test
    public void noDialogShowsOverAFinishingActivity() {
        // The activity is finishing before show is called, so the dialog is never displayed.
        activity.finish();
        CleanConfirmDialog dialog = showCleanDialog(false);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void simpleDialogClosesFromEitherButton() {
        SimpleConfirmDialog dialog = new SimpleConfirmDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        // A dialog closed by one button can be shown again.
        dialog.show();
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogManagerShowsOneDialogAtATime() {
        DialogManager manager = new DialogManager(activity);
        TextView first = new TextView(activity);
        manager.showFullScreenDialog(first);
        assertTrue(manager.isShowing());
        assertSame(manager.dialog, ShadowDialog.getLatestDialog());

        View second = new TextView(activity);
        // Showing a second dialog through the manager leaves only that one open: the first shown
        // dialog is no longer showing.
        manager.showNoFullScreenDialog(activity, second);
        assertTrue(manager.isShowing());
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());

        manager.dismissDialog();
        assertFalse(manager.isShowing());
    }
}
