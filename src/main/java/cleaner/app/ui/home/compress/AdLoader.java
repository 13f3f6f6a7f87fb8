/*
 * Loads an interstitial through InterstitialLoader and, once it is ready, shows it unless told not
 * to, turning the loader's events into three listener calls. sLastShowTime records each show so
 * isShowAdByTime can space shows apart.
 */
package cleaner.app.ui.home.compress;

import android.app.Activity;

import sdk.adkit.ads.core.loader.api.InterstitialLoader;

/**
 * Loads an interstitial and shows it once it is ready (unless told not to), reporting to a small listener.
 */
public class AdLoader {
    // 上次展示插屏的时间
    public static long sLastShowTime;

    /**
     * Whether the interval has passed since the last interstitial was shown.
     */
    public static boolean isShowAdByTime(long intervals) {
        // sLastShowTime starts at 0, so the first check passes; after a show at time t with an
        // interval of 30000 ms, a check at t+20000 returns false and one at t+30000 returns true.
        return System.currentTimeMillis() - sLastShowTime >= intervals;
    }

    public static void loadInterstitialAd(Activity activity, String adId, boolean isUnShowAd, InterstitialAdListener listener) {
        InterstitialLoader.load(activity, adId, new InterstitialLoader.Listener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onReady() {
                // Skipping the show still ends with onShowEnd, so the caller continues the same
                // way as after a dismissal.
                if (isUnShowAd || activity.isFinishing()) {
                    listener.onShowEnd();
                    return;
                }
                InterstitialLoader.show(activity, adId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError();
            }

            @Override
            public void onAdDismiss() {
                listener.onShowEnd();
            }

            @Override
            public void onAdShow() {
                // Recorded on an actual show, not on load, so a loaded but unshown ad leaves the
                // interval unchanged.
                sLastShowTime = System.currentTimeMillis();
                listener.onShow();
            }

            @Override
            public void onAdSkip() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    public interface InterstitialAdListener {
        void onError();

        void onShow();

        void onShowEnd();
    }
}
