package sdk.adkit.app.callback;

import app.client.module.ads.ui.SplashActivity;

/**
 * Plain stand-in for the ad SDK's answer to the launcher's privacy choice (the SDK can't be had):
 * agreed, the splash ad is loaded (the stand-in never has one); refused, the app goes on to its main screen without ads.
 */
public class SplashPrivacyCallback implements SplashActivity.PrivacyCallback {
    private final SplashActivity activity;

    public SplashPrivacyCallback(SplashActivity activity, boolean isAgree) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        activity.performLoadAd();
    }

    @Override
    public void onRefuse() {
        activity.showMainActivity();
    }
}
