package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;

/**
 * The transitions between the app's screens.
 */
public class ActivityAnimHelper {

    /**
     * A closing screen slides out to the right.
     */
    public static void backOverridePendingTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
