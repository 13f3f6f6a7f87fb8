package h.g.a;

import android.app.Activity;

/**
 * Plain stand-in for the status-bar colour helper library (machine-made name kept; the library is not served):
 * sets the status bar's colour.
 */
public class e_2 {

    public static void a(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
