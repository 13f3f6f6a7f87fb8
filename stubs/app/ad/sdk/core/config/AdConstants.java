package app.ad.sdk.core.config;

/**
 * Plain stand-in for the ad SDK's constants (the SDK can't be had): the broadcast actions it sends to the app.
 */
public class AdConstants {

    public static class Actions {
        public static final String ACTION_IGNORED = "app.ad.sdk.action.IGNORED";
        public static final String ACTION_SHOW_OP = "app.ad.sdk.action.SHOW_OP";
    }
}
