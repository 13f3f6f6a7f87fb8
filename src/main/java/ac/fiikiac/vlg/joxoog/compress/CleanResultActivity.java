/*
 * Runs a cleaning flow in two stages on one screen. First the content frame shows the animation
 * fragment. When cleaning ends, an interstitial ad may show before the result fragment replaces
 * the content and the header. Back presses go to the ad first, then to the animation fragment,
 * which can keep the screen while it works. The ad is shown and released under this class's simple
 * name.
 */
package ac.fiikiac.vlg.joxoog.compress;

import ac.common.widget.ad.image.AdImageView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;


import com.allmaster.clean.R;

/**
 * A cleaning screen: its CleanAnimFragment plays in flContent, then the result page shows in flResult.
 */
public class CleanResultActivity extends BaseActivity {
    public FrameLayout flResult;
    public FrameLayout flContent;
    public HeaderView headerView;
    public RelativeLayout rlContainer;
    public AdImageView mAdElementFullScreenImg;
    public FrameLayout mSplashLayoutAd;

    public ResultFragment mResultFragment;

    @Override
    public int initLayoutId() {
        return R.layout.clean_result;
    }

    @Override
    public void initView() {
        // The header's back arrow goes through onBackPressed, so it passes the same ad and
        // animation checks as the system back key.
        headerView.showHeader(R.string.clean_result_title, v -> onBackPressed());
    }

    @Override
    public void initData() {
    }

    @Override
    public FrameLayout getSplashAdView() {
        return mSplashLayoutAd;
    }

    public String getNewsResultLabel(boolean isGoodState) {
        // Otherwise the text comes from mResultString, which CleanListFragment sets before it asks
        // for the clean-end ad.
        return isGoodState ? getString(R.string.clean_result_best) : mResultString;
    }

    public void showResultFragment(String resultString) {
        flContent.setVisibility(View.GONE);
        headerView.setVisibility(View.GONE);
        // Made once and then reused, so a second call only updates its text.
        if (mResultFragment == null) {
            mResultFragment = ResultFragment.newInstance(R.string.clean_result_title, R.drawable.acdb_cabtm, false, false, false, false);
        }
        mResultFragment.setResultText(resultString);
        addFragment(R.id.fl_result, getSupportFragmentManager().findFragmentById(R.id.fl_content), mResultFragment, ResultFragment.TAG);
    }

    /**
     * The clean-end ad, then (or when there is none) the result page with this label.
     */
    public void showCleanEndAd(final String label) {
        InterstitialAdManager.getInstance().show(new InterstitialAdManager.InterstitialAdListener() {
            @Override
            public void show() {
            }

            @Override
            public void fail(int code, String message) {
                showResultFragment(label);
            }

            @Override
            public void close() {
                // show does nothing, so the result page waits until the ad closes or fails.
                showResultFragment(label);
            }
        }, getClass().getSimpleName());
    }

    @Override
    public void onBackPressed() {
        if (backAd()) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        // Once the result is shown, flContent is GONE, so the animation fragment is asked only
        // while it is on screen.
        if (flContent.getVisibility() == View.VISIBLE && fragment instanceof CleanAnimFragment
                && !((CleanAnimFragment) fragment).onBackPressed()) {
            return;
        }
        backButton(true);
    }

    @Override
    public void finish() {
        super.finish();
        InterstitialAdManager.getInstance().release(getClass().getSimpleName());
    }
}
