package sdk.adkit.ads.core.feed.item;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK's feed statistics (the SDK can't be had): it reports nowhere.
 */
public class AdTracker {
    private static final AdTracker INSTANCE = new AdTracker();

    public static AdTracker instance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void report(Context context, String slotId, int event, String type) {
    }
}
