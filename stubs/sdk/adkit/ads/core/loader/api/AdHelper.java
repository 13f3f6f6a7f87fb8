package sdk.adkit.ads.core.loader.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import app.client.module.ads.ui.PrivacyManager;
import sdk.adkit.ads.core.feed.item.AdItem;

/**
 * Plain stand-in for the ad SDK's loaders (the SDK can't be had): it never has an ad,
 * every load answers through the listener's onError.
 */
public class AdHelper {
    public static final int ERROR_NO_AD = -1;
    public static final String MESSAGE_NO_AD = "no ad";

    public static final BannerLoader bannerLoader = new BannerLoader();
    public static final SplashLoader splashLoader = new SplashLoader();
    public static final NewsLoader newsLoader = new NewsLoader();

    public static class BannerLoader {
        public void load(Activity activity, String placementId, float width, float height, AdEvents.Listener listener) {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
        }
    }

    /**
     * Starts the SDK with the app's privacy choice: nothing to start here.
     */
    public static void initWith(PrivacyManager privacyManager) {
    }

    public static class SplashLoader {
        public void load(Activity activity, String placementId, ViewGroup container, AdEvents.Listener listener) {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
        }
    }

    /**
     * The content feed (news and their ads): it brings no items.
     */
    public static class NewsLoader {
        public void load(Context context, String placementId, NewsListener listener) {
            listener.onError(ERROR_NO_AD, MESSAGE_NO_AD);
        }
    }

    public interface NewsListener {
        void onLoaded(List<AdItem> items);

        void onError(int errorCode, String errorMessage);
    }
}
