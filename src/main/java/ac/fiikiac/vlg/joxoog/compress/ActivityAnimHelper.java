/*
 * Starts screens with the platform's built-in fade-in and fade-out animations, and gives a closing
 * screen the built-in slide animations.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The transitions between the app's screens.
 */
public class ActivityAnimHelper {

    /**
     * The Context must be an Activity, or the cast throws ClassCastException.
     */
    public static void startOverridePendingTransition(Context activity) {
        ((Activity) activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startActivityWithAnim(Context activity, Intent intent) {
        activity.startActivity(intent);
        // The override is applied right after startActivity so that it affects this launch's
        // transition.
        startOverridePendingTransition(activity);
    }

    public static void startActivityForResultWithAnim(Context activity, Intent intent, int requestCode) {
        ((Activity) activity).startActivityForResult(intent, requestCode);
        startOverridePendingTransition(activity);
    }

    /**
     * A closing screen slides out to the right.
     */
    public static void backOverridePendingTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
