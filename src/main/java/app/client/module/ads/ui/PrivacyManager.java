/*
 * One shared instance that reports whether the privacy prompt has been answered, via PrivacySwitch
 * on the app's AppDatabaseProvider, and holds the audit flag read from AdSettings.
 */
package app.client.module.ads.ui;

import ac.fiikiac.vlg.joxoog.compress.AppDatabaseProvider;

import sdk.privacy.PrivacySwitch;
import sdk.adkit.app.support.settings.AdSettings;

/**
 * The user's privacy choice (kept by the privacy switch the home screen sets once the prompt is answered)
 * and the audit state the server gives.
 */
public class PrivacyManager {
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    /**
     * null until checkAuditMode runs, and isAuditByServer returns it unchanged, so callers must
     * handle null.
     */
    public Boolean mAuditByServer;

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public boolean isAgreePrivacy() {
        return PrivacySwitch.isAnswered(AppDatabaseProvider.getInstance());
    }

    /**
     * 1: the privacy prompt has been answered, 0: not yet.
     */
    public int bootMode() {
        return isAgreePrivacy() ? 1 : 0;
    }

    public Boolean isAuditByServer() {
        return mAuditByServer;
    }

    public void checkAuditMode() {
        mAuditByServer = AdSettings.shared.auditByServer();
    }

    /**
     * Asks the server for its audit state, then starts.
     */
    public void checkServerAuditAndStart(Runnable start) {
        // Both steps run on the caller's thread in this order, so start already sees
        // mAuditByServer set.
        checkAuditMode();
        start.run();
    }
}
