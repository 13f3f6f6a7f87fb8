/*
 * instance() always returns one shared object, and each of its methods ignores its arguments and
 * returns at once.
 */
package sdk.adkit.app.support.report;

import android.app.Activity;

/**
 * Plain stand-in for the ad SDK's placement report (the SDK can't be had): it reports nowhere.
 */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public static AdSdk instance() {
        return INSTANCE;
    }

    public void enter(Activity activity, String placementId, int adType, String from) {
    }

    public void prepare(Activity activity, String placementId, int adType) {
    }

    public void reportLoaded(Activity activity, String placementId, int adType) {
    }

    public void reportShow(Activity activity, String placementId, int adType) {
    }

    public void reportClick(Activity activity, String placementId, int adType) {
    }

    public void reportError(Activity activity, String placementId, int adType, int errorCode, String errorMessage) {
    }

    public void bindActivity(Activity activity) {
    }
}
