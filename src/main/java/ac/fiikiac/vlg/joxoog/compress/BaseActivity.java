/*
 * Extends the ads module's BaseActivity with a fixed create order: content view, ButterKnife
 * binding, then initView and initData, so both hooks can use bound views. It also swaps fragments
 * in a container and hides a visible ad view on back. It routes the clean-end interstitial to
 * turnResult whether the ad fails or is closed. preLoadCleanEndAd and loadCleanEndAd share the
 * simple class name as the ad key.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ads.ui.widget.element.AdElementView;

import butterknife.ButterKnife;

/**
 * Base of the cleaning screens: lays out initLayoutId(), binds its views, then initView and initData;
 * holds the clean-end ad of the cleaning screens and the result text they show after it.
 */
public abstract class BaseActivity extends app.client.module.ads.ui.BaseActivity {
    /**
     * The text of the result page, shown by turnResult().
     */
    public String mResultString;

    public abstract int initLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the views it looks up would not exist
        // yet.
        setContentView(initLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Adds showFragment to the container (or shows it again) and hides hideFragment.
     */
    public void addFragment(int containerId, Fragment hideFragment, Fragment showFragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        }
        // A fragment that is already added is only shown again, so the same instance is never
        // added twice, which the fragment manager would reject.
        if (showFragment.isAdded()) {
            transaction.show(showFragment);
        } else {
            transaction.add(containerId, showFragment, tag);
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState. In that case the
        // change can be lost if the state is later restored.
        transaction.commitAllowingStateLoss();
    }

    public AdElementView getElementFullScreenImgAdView() {
        return null;
    }

    public FrameLayout getSplashAdView() {
        return null;
    }

    /**
     * Back closes a full-screen ad that is showing: true when it did.
     */
    public boolean backAd() {
        // Checks the full-screen image ad first, then the splash view, and hides only the first
        // visible one on each back press. Both getters return null here, so backAd returns false
        // unless a subclass overrides them.
        for (View adView : new View[]{getElementFullScreenImgAdView(), getSplashAdView()}) {
            if (adView != null && adView.getVisibility() == View.VISIBLE) {
                adView.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    public void preLoadCleanEndAd() {
        // The simple class name keys the preload, and it matches the key that loadCleanEndAd
        // passes to show.
        InterstitialAdManager.getInstance().preLoad(getClass().getSimpleName());
    }

    /**
     * The cleaning is done: the clean-end ad shows, then (or when there is none) the result.
     */
    public void loadCleanEndAd() {
        InterstitialAdManager.getInstance().show(new InterstitialAdManager.InterstitialAdListener() {
            // Nothing is done while the ad is up; the result waits for close or fail.
            @Override
            public void show() {
            }

            @Override
            public void fail(int code, String message) {
                // A failed ad still leads to the result, so the user is never left without one.
                turnResult();
            }

            @Override
            public void close() {
                turnResult();
            }
        }, getClass().getSimpleName());
    }

    /**
     * Shows the result (mResultString).
     */
    public void turnResult() {
    }

    /**
     * The back of the screen's header.
     */
    public void backButton(boolean isCleanDone) {
        // isCleanDone is not used here; a subclass can override this method to act on it.
        finish();
    }
}
