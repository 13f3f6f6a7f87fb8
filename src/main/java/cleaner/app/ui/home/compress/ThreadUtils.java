/*
 * Queues runnables onto the main thread after a delay, through one shared main-looper Handler.
 */
package cleaner.app.ui.home.compress;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static final Handler sUiHandler = new Handler(Looper.getMainLooper());

    public static void postUiThread(Runnable runnable, long delayMillis) {
        sUiHandler.postDelayed(runnable, delayMillis);
    }
}
