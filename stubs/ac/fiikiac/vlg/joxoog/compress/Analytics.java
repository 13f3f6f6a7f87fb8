package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import java.util.Map;

/**
 * Plain stand-in for the event tracker (an outside analytics SDK): records nothing.
 */
public class Analytics {

    public static void onTag(Context context, int eventId, Map<String, String> params) {
    }
}
