package sdk.adkit.ads.core.loader.api;

import android.view.View;

/**
 * Plain stand-in for the ad SDK's banner events (the SDK can't be had).
 */
public class AdEvents {

    public interface Listener {
        void onLoaded(View adView);

        void onAdShow();

        void onClick();

        void onClosed();

        void onError(int errorCode, String errorMessage);
    }
}
