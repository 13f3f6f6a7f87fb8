package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK's launcher of its operation and weather screens (the SDK can't be had):
 * those screens (and the content feed's video screen) are not here, it opens none.
 */
public class ActivityLauncher {

    public static void show(Context context) {
    }

    public static void startWeatherActivity(String weatherData, long weatherTime) {
    }

    public static void startVideoActivity(Context context) {
    }
}
