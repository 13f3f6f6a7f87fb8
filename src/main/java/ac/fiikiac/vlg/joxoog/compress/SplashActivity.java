/*
 * Launcher screen on an ad-aware splash base. onCreate sets layoutId(), binds views and starts
 * openPrivacy(). onHandlePrivacy passes the user's choice straight to the callback. loadAd
 * requests the "splash" placement, and either closing the ad or failing to load it leads to
 * showMainActivity.
 */
package ac.fiikiac.vlg.joxoog.compress;

import ac.common.widget.ad.image.AdImageView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cleaner.app.ui.home.compress.MainActivityHost;

import com.allmaster.clean.R;

import sdk.adkit.ads.core.loader.api.AdEvents;
import sdk.adkit.ads.core.loader.api.AdHelper;

/**
 * The launcher: asks for the privacy choice, then shows the splash ad (if any) and opens the main screen.
 */
public class SplashActivity extends app.client.module.ads.ui.SplashActivity {
    public static final String SPLASH_PLACEMENT_ID = "splash";

    public View contentView;
    public AdImageView mAdElementFullScreenImg;
    public FrameLayout mSplashLayoutAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(layoutId());
        ButterKnife.bind(this);
        openPrivacy();
    }

    @Override
    public int layoutId() {
        return R.layout.splash;
    }

    @Override
    public int adContainerId() {
        return R.id.layout_splash_ad;
    }

    @Override
    public String splashId() {
        return SPLASH_PLACEMENT_ID;
    }

    @Override
    public void loadAd() {
        // Only onClosed and onError go on to the main screen; showing or clicking the ad leaves
        // this screen in place.
        AdHelper.splashLoader.load(this, splashId(), findViewById(adContainerId()), new AdEvents.Listener() {
            @Override
            public void onLoaded(View adView) {
                // Clearing the holder first means a second load replaces the ad instead of
                // stacking it.
                mSplashLayoutAd.removeAllViews();
                mSplashLayoutAd.addView(adView);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClosed() {
                showMainActivity();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                showMainActivity();
            }
        });
    }

    @Override
    public void onHandlePrivacy(boolean isAgree, PrivacyCallback runnable) {
        if (isAgree) {
            runnable.onAgree();
        } else {
            runnable.onRefuse();
        }
    }

    @Override
    public void showMainActivity() {
        startActivity(new Intent(this, MainActivityHost.class));
        // finish() takes the splash off the back stack, so pressing Back on the main screen does
        // not return here.
        finish();
    }
}
