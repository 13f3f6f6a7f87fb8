package h.p.a.a.c.b;

import android.app.Activity;

import sdk.adkit.ads.core.loader.api.AdHelper;

/**
 * Plain stand-in for the ad SDK's loaders under their machine-made names (the SDK can't be had):
 * it never has an ad, every load answers through the listener's onError.
 */
public class f_2 {

    /** Interstitial loader. */
    public static class e_2 {
        public static void a(Activity activity, String placementId, d.g_2 listener) {
            listener.onError(AdHelper.ERROR_NO_AD, AdHelper.MESSAGE_NO_AD);
        }

        public static boolean b(Activity activity, String placementId) {
            return false;
        }

        public static void c(Activity activity, String placementId) {
        }

        public static void a(Activity activity, String placementId) {
        }
    }

    /** The same interstitial loader under its second name. */
    public static class f_3 extends e_2 {
    }
}
