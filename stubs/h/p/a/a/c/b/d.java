package h.p.a.a.c.b;

import sdk.adkit.ads.core.loader.api.AdEvents;

/**
 * Plain stand-in for the ad SDK's listeners under their machine-made names (the SDK can't be had).
 * The banner listener is the SDK's {@link AdEvents.Listener}.
 */
public interface d {

    interface a extends AdEvents.Listener {
    }

    interface g_2 {
        void onLoaded();

        void onReady();

        void onError(int code, String message);

        void onAdDismiss();

        void onAdShow();

        void onAdSkip();

        void onAdClicked();
    }
}
