package h.p.a.a.c.b;

/**
 * Plain stand-in for the ad SDK's listeners under their machine-made names (the SDK can't be had).
 */
public interface d {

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
