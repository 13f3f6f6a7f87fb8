package sdk.adkit.ads.core.loader.api;

import android.app.Activity;

/**
 * Plain stand-in for the ad SDK's loaders (the SDK can't be had): it never has an ad,
 * every load answers through the listener's onError.
 */
public class AdHelper {
    public static final int ERROR_NO_AD = -1;
    public static final String MESSAGE_NO_AD = "no ad";

    public static final BannerLoader bannerLoader = new BannerLoader();

    public static class BannerLoader {
        public void load(Activity activity, String placementId, float width, float height, AdEvents.Listener listener) {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
        }
    }
}
