package sdk.adkit.ads.core.loader.api;

import android.app.Activity;

/**
 * Plain stand-in for the ad SDK's interstitial loader (the SDK can't be had):
 * it never has an ad, every load answers through the listener's onError, and an interstitial is never ready.
 */
public class InterstitialLoader {

    public static void load(Activity activity, String placementId, Listener listener) {
        listener.onError(AdHelper.ERROR_NO_AD, AdHelper.MESSAGE_NO_AD);
    }

    public static boolean isReady(Activity activity, String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }

    public static void destroy(Activity activity, String placementId) {
    }

    public interface Listener {
        void onLoaded();

        void onReady();

        void onError(int code, String message);

        void onAdDismiss();

        void onAdShow();

        void onAdSkip();

        void onAdClicked();
    }
}
