/*
 * Hosts the uninstall-residue flow in two containers: a ResidualFragment in fl_residual_content
 * and a ResultFragment in fl_residual_result. initView reads the caller's extra into from, creates
 * and adds the result fragment with empty text, then adds the residual fragment with from in its
 * arguments and makes its container visible. When the residual work ends, turnResult shows the
 * result and hides the content container. Back presses and backButton hand a cleaned size and a
 * finish flag back to the caller through setResult, unless the result fragment says it cannot be
 * left yet, in which case its action layout is shown instead.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.ads.ui.widget.element.AdElementView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.allmaster.clean.R;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/clean/residual/old")
public class ResidualActivity extends BaseActivity {

    public static final String TAG = ResidualActivity.class.getSimpleName();

    @BindView(R.id.ad_full_img)
    public AdElementView mAdElementFullScreenImg;

    @BindView(R.id.layout_splash_ad)
    public FrameLayout mSplashLayoutAd;

    @BindView(R.id.fl_residual_content)
    public View contentView;

    public ResidualFragment mResidualFragment;
    public ResultFragment newsResultFragment;

    public String from = "";

    /**
     * Does anything only while the content container is visible and the residual fragment exists.
     */
    private void contentBack() {
        if (mResidualFragment != null && contentView.getVisibility() == View.VISIBLE) {
            mResidualFragment.onBackPressed();
        }
    }

    /**
     * Creates the result fragment only once. It must run before showResultFragment, which
     * dereferences newsResultFragment without a null check.
     */
    private void initResultFragment() {
        if (newsResultFragment == null) {
            newsResultFragment = ResultFragment.newInstance(R.string.uninstall_data_title, R.drawable.acdb_cabtm, false, false, false, false);
            newsResultFragment.setActivityTypeCode(CleanTimePreferences.TYPE_UNINSTALL_RESIDUE);

        }
    }


    /**
     * Only sets the result; finishing is left to the caller.
     */
    private void setCleanResult(long size, boolean mFinishButton) {
        Intent intent = new Intent();
        intent.putExtra(StringCipher.decrypt(""), mFinishButton);
        intent.putExtra(StringCipher.decrypt(""), size);
        // Set result
        setResult(Activity.RESULT_OK, intent);
    }


    /**
     * Stays open and shows the result fragment's action layout while it cannot be left; otherwise
     * logs, reports the residual fragment's cleaned size (0 if that fragment was never created)
     * and finishes.
     */
    @Override
    public void backButton(boolean mFinishButton) {
        if (newsResultFragment != null && !newsResultFragment.isCanBack()) {
            newsResultFragment.showActionLayout();
        } else {
            Analytics.onTag(this, 120004);
            setCleanResult(mResidualFragment != null ? mResidualFragment.getCleanSize() : 0, mFinishButton);
            finish();
        }
    }

    /**
     * Releases interstitial ads registered under TAG once the activity is finishing.
     */
    @Override
    public void finish() {
        super.finish();
        InterstitialAdManager.getInstance().release(TAG);
    }

    @Override
    public AdElementView getElementFullScreenImgAdView() {
        return mAdElementFullScreenImg;
    }

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaase;
    }

    @Override
    public FrameLayout getSplashAdView() {
        return mSplashLayoutAd;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        //from从外部跳进来
        from = getIntent().getStringExtra(StringCipher.decrypt(""));
        // Order matters: the result fragment is created and added first, and showWXFragment then
        // leaves the content container visible. On this first showResultFragment call
        // mResidualFragment is still null.
        initResultFragment();
        showResultFragment("");
        showWXFragment();
    }

    @Override
    public void onBackPressed() {
        // backAd can consume the press before any fragment sees it.
        if (backAd()) {
            return;
        }
        if (mResidualFragment != null && contentView.getVisibility() == View.VISIBLE) {
            // If the residual fragment's onBackPressed returns false, the press stops here and the
            // activity stays open.
            if (!mResidualFragment.onBackPressed()) {
                return;
            }
            // Reports size 0 and finish flag false, then applies the same can-back check as
            // backButton.
            setCleanResult(0, false);
            if (newsResultFragment != null && !newsResultFragment.isCanBack()) {
                newsResultFragment.showActionLayout();
            } else {
                finish();
            }
        } else {
            backButton(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The residual fragment is null until showWXFragment has run, so early results are
        // dropped.
        if (mResidualFragment != null)
            mResidualFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void showResultFragment(String result) {
        // Only a non-empty result records the uninstall-residue clean time; the empty string from
        // initView skips it.
        if (!TextUtils.isEmpty(result)) {
            CleanManager.getInstance(this).getCleanTimePreferences().saveUninstallResidueTime();
        }
        contentView.setVisibility(View.GONE);
        newsResultFragment.setResultText(result);
        addFragment(R.id.fl_residual_result, mResidualFragment, newsResultFragment,
                ResultFragment.TAG);
    }

    public void showWXFragment() {
        contentView.setVisibility(View.VISIBLE);
        // Reuses an existing residual fragment but gives it a new arguments bundle carrying from
        // on every call.
        if (mResidualFragment == null) {
            mResidualFragment = new ResidualFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringCipher.decrypt(""), from);
        mResidualFragment.setArguments(bundle);

        addFragment(R.id.fl_residual_content, null, mResidualFragment,
                ResidualFragment.TAG);
    }

    @Override
    public void turnResult() {
        Analytics.onTag(this, 120003);
        // Logs, then shows mResultString in the result fragment and hides the content container
        // before contentBack checks its visibility.
        showResultFragment(mResultString);
        contentBack();
    }

    public void idleSpin34() {
        for (int idleSpinIter = 0; idleSpinIter < 34; idleSpinIter++) {
        }
    }

    public void idleSpin89() {
        for (int idleSpinIter = 0; idleSpinIter < 89; idleSpinIter++) {
        }
    }
}
