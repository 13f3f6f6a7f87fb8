package app.cleaner.main.ui.compress;

/**
 * 防重点击：距上一次点击不到 MIN_CLICK_DELAY_TIME 毫秒的是快速点击
 */
public class ClickGuard {
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    public static long lastClickTime;

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastClick;
    }
}
