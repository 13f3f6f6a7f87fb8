package ac.fiikiac.vlg.joxoog.compress;

import android.view.accessibility.AccessibilityEvent;

public interface RedPacketJob {
    void onCreateJob(JobRequest job);
    void onReceiveJob(AccessibilityEvent accessibilityEvent);
    void onStopJob();
    void onNotificationPosted(PostedNotification packet);

    /**
     * 获取监听的包名
     *
     * @return 字符串类型，对应的包名
     */
    String getTargetPackageName();

    boolean isEnable();
}
