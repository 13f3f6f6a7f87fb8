package ac.fiikiac.vlg.joxoog.compress;

import android.util.Log;

/**
 * Thin wrappers over android.util.Log at the info and verbose levels.
 */
public class LogUtil {

    public static void LogI(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void LogV(String tag, String msg) {
        Log.v(tag, msg);
    }
}
