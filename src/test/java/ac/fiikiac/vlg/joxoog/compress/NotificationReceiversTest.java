/*
 * Sends broadcasts to the app's notification receivers and reads what they post through the shadow
 * NotificationManager. Each send runs the main looper so that receiver work is done before the
 * assertions run. The tests cover a timer item carried in the intent, the refresh and
 * clean-reminder actions, and the cases where a manufacturer value or a stored date stops a
 * notification.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import app.common.base.core.action.BroadcastActions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationReceiversTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));

    /**
     * sendBroadcast only queues delivery, so without idle() the notifications would not exist yet
     * when the test reads them.
     */
    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void timerReceiverPostsTheHandedItem() throws IOException {
        NotifyItem item = new NotifyItem();
        item.type = 3;
        item.title = "Reminder";
        item.content = "Clean now";
        // The item is turned into bytes by Java serialization, then Base64-encoded into a String
        // extra; the receiver has to undo both steps to read the title and text.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(item);
        }
        send(new Intent(TimerReceiver.ACTION_TIMER).setClass(context, TimerReceiver.class)
                .putExtra(StringCipher.decrypt(""), Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)));

        // The notification id is ID_TIMER_BASE plus item.type, which here is ID_TIMER_BASE + 3.
        Notification notification = notifications.getNotification(NotifyHelper.ID_TIMER_BASE + 3);
        assertEquals("Reminder", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Clean now", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void notificationReceiverRefreshesAndRemindsToClean() {
        send(new Intent(BroadcastActions.ACTION_REFRESH_NOTIFICATION));
        // The refresh action posts the ongoing notification, the one the user cannot swipe away.
        // It does not post the random clean reminder; only ACTION_CLEAN_NOTIFY does that.
        assertTrue((notifications.getNotification(CleanNotifier.NOTIFY_ID).flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertNull(notifications.getNotification(NotifyHelper.ID_RANDOM_CLEAN));

        send(new Intent(BroadcastActions.ACTION_CLEAN_NOTIFY));
        assertNotNull(notifications.getNotification(NotifyHelper.ID_RANDOM_CLEAN));
    }

    @Test
    public void noCleaningNotificationOnNewHuaweiOrTwiceADay() {
        // With this manufacturer value set, the update action posts no clean notification.
        ShadowBuild.setManufacturer("HUAWEI");
        send(new Intent(BroadcastActions.ACTION_UPDATE_NOTIFICATION));
        assertNull(notifications.getNotification(CleanNotifier.NOTIFY_ID));

        // The start of today's date is stored under the preference key. With that value present,
        // the clean reminder is skipped for the rest of the day.
        context.getSharedPreferences(SpHelper.NAME, Context.MODE_PRIVATE).edit()
                .putLong(StringCipher.decrypt(""), TimeUtils.getDateEarlyTime(System.currentTimeMillis())).commit();
        send(new Intent(BroadcastActions.ACTION_CLEAN_NOTIFY));
        assertNull(notifications.getNotification(NotifyHelper.ID_RANDOM_CLEAN));
    }
}
