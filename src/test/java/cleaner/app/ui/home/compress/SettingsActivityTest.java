/*
 * Checks that SettingsActivity sets its switches from the lock screen flag, the overlay permission
 * and the notification state when it starts. It checks that turning the lock switch on persists
 * into a new instance. It also checks that the float window switch turns on only after the overlay
 * permission is granted and the screen resumes. The overlay setting and LockScreenSwitch are set
 * before each build, since the screen reads them as it starts.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.PermissionGuideDialog;

import android.provider.Settings;
import android.widget.Switch;
import android.widget.TextView;

import com.allmaster.clean.R;

import sdk.lockscreen.LockScreenSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void switchesFollowInitDataAndTheLockSwitchSticks() {
        // Even with overlay drawing allowed, the float switch is expected to start unchecked here.
        ShadowSettings.setCanDrawOverlays(true);
        LockScreenSwitch.setEnabled(false);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Switch lock = activity.findViewById(R.id.lock_switch);
        assertFalse(lock.isChecked());
        assertFalse(((Switch) activity.findViewById(R.id.float_view_switch)).isChecked());
        assertEquals(activity.getString(R.string.settings_notification_on),
                ((TextView) activity.findViewById(R.id.notification_text)).getText().toString());

        lock.performClick();
        assertTrue(lock.isChecked());
        // A fresh instance reads the flag again, so its checked switch shows that the click stored
        // the choice.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(((Switch) again.findViewById(R.id.lock_switch)).isChecked());
    }

    @Test
    public void floatWindowSwitchAsksForThePermissionAndTurnsOnOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        Switch floatView = controller.get().findViewById(R.id.float_view_switch);
        floatView.performClick();
        // Without the permission the click leaves the switch off and shows the guide dialog
        // instead.
        assertFalse(floatView.isChecked());

        ((PermissionGuideDialog) ShadowDialog.getLatestDialog()).btnTurnOn.performClick();
        // Turning on in the dialog opens the system screen for granting overlay permission.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(controller.get()).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming makes the screen check the permission again, now granted, and turn
        // the switch on.
        controller.pause().resume();
        assertTrue(floatView.isChecked());
    }
}
