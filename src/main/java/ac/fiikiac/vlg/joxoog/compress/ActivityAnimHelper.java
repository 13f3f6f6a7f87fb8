package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.content.Intent;

public class ActivityAnimHelper {

    public static void startOverridePendingTransition(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startActivityForResultWithAnim(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
        startOverridePendingTransition(activity);
    }
}
