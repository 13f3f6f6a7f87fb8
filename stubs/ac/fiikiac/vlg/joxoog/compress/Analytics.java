package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import java.util.Map;

/**
 * Plain stand-in for the statistics SDK's event tracker (the SDK can't be had): events go nowhere.
 */
public class Analytics {

    public static void onTag(Context context, int eventId) {
    }

    public static void onTag(Context context, int eventId, Map<String, String> params) {
    }
}
