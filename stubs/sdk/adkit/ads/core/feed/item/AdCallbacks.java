package sdk.adkit.ads.core.feed.item;

/**
 * Plain stand-in for the ad SDK's feed callbacks.
 */
public class AdCallbacks {

    public interface Callback {
        void run();
    }
}
