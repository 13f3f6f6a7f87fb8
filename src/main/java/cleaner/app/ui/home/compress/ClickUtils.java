/*
 * Debounces clicks by comparing each call with the time of the previous one.
 */
package cleaner.app.ui.home.compress;

public class ClickUtils {
    public static final long MIN_CLICK_DELAY_TIME = 500;
    public static long sLastClickTime;

    /**
     * A click that comes within MIN_CLICK_DELAY_TIME of the last one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean isFast = now - sLastClickTime < MIN_CLICK_DELAY_TIME;
        // Updated even on a fast click, so clicks at T, T+400 and T+800 ms make the last two fast.
        sLastClickTime = now;
        return isFast;
    }
}
