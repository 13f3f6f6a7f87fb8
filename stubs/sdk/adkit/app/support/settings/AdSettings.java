package sdk.adkit.app.support.settings;

/**
 * Plain stand-in for the ad SDK's settings that its server sends (the SDK and its server can't be had):
 * there is nothing to reset, and the privacy audit server gives no answer.
 */
public class AdSettings {
    public static final AdSettings shared = new AdSettings();

    public void reset() {
    }

    /**
     * The audit state the server gives: none here.
     */
    public Boolean auditByServer() {
        return null;
    }
}
