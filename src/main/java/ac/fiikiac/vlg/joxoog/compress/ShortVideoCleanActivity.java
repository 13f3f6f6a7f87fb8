/*
 * Hosts the short video cleaning screen with two fragments: a ShortVideoFragment in the content
 * container and a ResultFragment in the result container. initData builds the result fragment,
 * shows it with empty text, then shows the video fragment and makes the content area visible, so
 * the video fragment is what the user sees first. When turnResult is called, the result fragment
 * is shown with mResultString and the content area is hidden. Back handling and backButton choose
 * between letting the result fragment show its action layout and finishing with an Intent carrying
 * the cleaned size and a done flag.
 */
package ac.fiikiac.vlg.joxoog.compress;

import app.ads.ui.widget.element.AdElementView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cleaner.app.ui.home.compress.HomeFragment;

import com.allmaster.clean.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;

/**
 * 小视频清理
 */
@Route(path = "/clean/short/video/old")
public class ShortVideoCleanActivity extends BaseActivity {

    public static final String TAG = ShortVideoCleanActivity.class.getSimpleName();

    @BindView(R.id.fl_short_video_content)
    public View contentView;

    @BindView(R.id.ad_full_img)
    public AdElementView mAdElementFullScreenImg;

    @BindView(R.id.layout_splash_ad)
    public FrameLayout mSplashLayoutAd;

    public ShortVideoFragment mShortVideoFragment;

    public ResultFragment newsResultFragment;

    public String from = "";

    /**
     * Forwards a back press to the video fragment only while the content container is visible; a
     * null fragment is ignored.
     */
    private void contentBack() {
        if (mShortVideoFragment == null) {
            return;
        }
        if (contentView.getVisibility() == View.VISIBLE) {
            mShortVideoFragment.onBackPressed();
        }
    }

    /**
     * Creates the result fragment at most once, so repeated calls keep the same instance and its
     * activity type code.
     */
    private void initResultFragment() {
        if (newsResultFragment == null) {
            newsResultFragment = ResultFragment.newInstance(
                    R.string.shortvideo,
                    R.drawable.acdb_cabtm,
                    false, false, false, false);
            newsResultFragment.setActivityTypeCode(CleanTimePreferences.TYPE_SHORT_VIDEO);
        }
    }

    /**
     * Packs the cleaned size and the done flag into the Intent returned with RESULT_OK to the
     * caller.
     */
    private void setCleanResult(long cleanSize,boolean isVideoCleanDone) {
        Intent data = new Intent();
        data.putExtra(
                StringDecoder.decrypt(""),
                isVideoCleanDone);
        data.putExtra(StringDecoder.decrypt(""), cleanSize);
        setResult(RESULT_OK, data);
    }

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Order matters: the result fragment must exist before showResultFragment calls
        // setResultText on it, and showShortVideoFragment runs last so the content container ends
        // up visible.
        from = getIntent().getStringExtra(StringDecoder.decrypt(""));
        initResultFragment();
        showResultFragment("");
        showShortVideoFragment();
        // The clean time is saved only when isVideoClean reports false.
        boolean isVideo = CleanManager.getInstance(this).getCleanTimePreferences().isVideoClean();
        if (isVideo == false) {
            CleanManager.getInstance(this).getCleanTimePreferences().saveVideoCleanTime();
        }
    }

    @Override
    public void backButton(boolean isCleanDone) {
        // While the result fragment says it cannot go back, the press shows its action layout
        // instead of leaving; otherwise the video fragment's cleaned size, or 0 when there is no
        // fragment, is returned with isCleanDone and the activity finishes.
        if (newsResultFragment != null && !newsResultFragment.isCanBack()) {
            newsResultFragment.showActionLayout();
        } else {
            Analytics.onTag(this, 106027);
            setCleanResult(mShortVideoFragment != null ? mShortVideoFragment.getCleanSize() : 0L,isCleanDone);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // backAd gets the first chance, and normal handling runs only when it returns false. With
        // the content visible, the video fragment handles the press, and only a true result leads
        // on to the result check and a finish with size 0 and done false; with the content hidden
        // or no fragment, backButton(true) runs.
        if (!backAd()) {
            if (mShortVideoFragment != null) {
                if (contentView.getVisibility() == View.VISIBLE) {
                    if(mShortVideoFragment.onBackPressed()){
                        if (newsResultFragment != null && !newsResultFragment.isCanBack()) {
                            newsResultFragment.showActionLayout();
                        } else {
                            setCleanResult(0L,false);
                            finish();
                        }
                    }
                } else {
                    backButton(true);
                }
            } else {
                backButton(true);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish path, including both back paths, asking the interstitial ad manager
        // to release by this screen's TAG.
        InterstitialAdManager.getInstance().release(TAG);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results on to the video fragment when it exists.
        if (mShortVideoFragment != null) {
            mShortVideoFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public AdElementView getElementFullScreenImgAdView() {
        return mAdElementFullScreenImg;
    }

    @Override
    public FrameLayout getSplashAdView() {
        return mSplashLayoutAd;
    }

    public void showResultFragment(String resultString) {
        // A non-empty result string also posts an event with the home screen's short video request
        // code; the empty string passed from initData posts nothing.
        if (!TextUtils.isEmpty(resultString)) {
            RxBus.getDefault().post(new EventMessage(HomeFragment.REQUEST_CODE_SHORT_VIDEO));
        }
        contentView.setVisibility(View.GONE);
        newsResultFragment.setResultText(resultString);
        addFragment(R.id.fl_short_video_result, mShortVideoFragment, newsResultFragment, ResultFragment.TAG);
    }

    public void showShortVideoFragment() {
        contentView.setVisibility(View.VISIBLE);
        // Reuses the existing fragment but replaces its arguments on each call with the from value
        // read in initData.
        if (mShortVideoFragment == null) {
            mShortVideoFragment = new ShortVideoFragment();
        }
        Bundle bnd = new Bundle();
        bnd.putString(StringDecoder.decrypt(""), from);
        mShortVideoFragment.setArguments(bnd);
        addFragment(R.id.fl_short_video_content, null, mShortVideoFragment, ShortVideoFragment.TAG);
    }

    @Override
    public void turnResult() {
        // Switches to the result view, then offers the video fragment a back press if the content
        // container is still visible.
        Analytics.onTag(this, 106024);
        showResultFragment(mResultString);
        contentBack();
    }

    public void spinLoop99() {
        for (int i = 0; i < 99; i++) {
        }
    }

    public void spinLoop29() {
        for (int i = 0; i < 29; i++) {
        }
    }

    public void spinLoop93() {
        for (int i = 0; i < 93; i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; i < 6; i++) {
        }
    }

    public void spinLoop38() {
        for (int i = 0; i < 38; i++) {
        }
    }

    public void spinLoop70() {
        for (int i = 0; i < 70; i++) {
        }
    }

}
