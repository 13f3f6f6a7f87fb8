package ac.fiikiac.vlg.joxoog.compress;

import android.app.Notification;

public interface PostedNotification {
    String getPackageName();
    Notification getNotification();
}
