package lib.statusbar;

import android.app.Activity;

/**
 * Plain stand-in for the status-bar colour helper library (the library is not served):
 * sets the status bar's colour.
 */
public class StatusBarColor {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
