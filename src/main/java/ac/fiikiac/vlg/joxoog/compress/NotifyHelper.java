/*
 * Posts notifications on one shared channel: timed ones built from a NotifyItem under an id offset
 * by type, and a random cleaning tip under a fixed id. Both go through notify, which on API 26 and
 * later creates the channel before each post and then builds and shows the notification.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.allmaster.clean.R;

import java.util.Random;

/**
 * Posts the app's notifications.
 */
public class NotifyHelper {
    public static final String CHANNEL_ID = "clean_notify";
    public static final int ID_RANDOM_CLEAN = 1002;
    /**
     * Timer ids are 2000 plus the type, so each type replaces its own earlier notification while
     * different types coexist; e.g. type 3 posts as id 2003.
     */
    public static final int ID_TIMER_BASE = 2000;

    public static void notifyByAlarmByReceiver(Context context, NotifyItem item, int type, boolean ongoing) {
        // The item's own type field is not used; the id comes from the type argument, and the
        // count is always 0.
        notify(context, ID_TIMER_BASE + type, item.title, item.content, ongoing, 0);
    }

    public static void showRandomCleanNotify(Context context) {
        String[] tips = context.getResources().getStringArray(R.array.clean_notify_tips);
        // Picks a tip uniformly at random; the array must not be empty, since nextInt(0) throws.
        notify(context, ID_RANDOM_CLEAN, context.getString(R.string.clean_notify_title),
                tips[new Random().nextInt(tips.length)], false, 0);
    }

    static void notify(Context context, int id, String title, String content, boolean ongoing, int number) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset its importance, so
            // repeating this on every post keeps the user's settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.clean_notify_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Ongoing notifications cannot be swiped away and do not auto-cancel; the others are set
        // to cancel when tapped.
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notify_clean)
                .setContentTitle(title)
                .setContentText(content)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setNumber(number)
                .build());
    }
}
