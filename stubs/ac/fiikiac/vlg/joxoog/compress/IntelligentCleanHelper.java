package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK's intelligent-clean popup (the SDK can't be had): it never shows one.
 */
public class IntelligentCleanHelper {

    public static boolean showNewIntelligentCleanDialog(Context context) {
        return false;
    }
}
