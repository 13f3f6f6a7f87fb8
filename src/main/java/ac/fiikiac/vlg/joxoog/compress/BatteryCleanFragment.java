/*
 * Drives the battery-saving screen through three stages: scan, clean and result. initData either
 * starts a scan through BatteryPresenter or, when its arguments ask for it, goes straight to
 * cleaning. The view callbacks refreshApps and refreshBatteryLevel fill the app list and animate
 * the level gauge. Cleaning plays a Lottie animation and then shows an interstitial ad; the ad's
 * close or fail callback hands off to the host activity's result fragment. The flags mCanBack,
 * isStart and mIsShowAd are shared across these steps to gate back navigation, drop repeat level
 * reports and record whether the ad was shown.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import com.nineoldandroids.animation.AnimatorListenerAdapter;

import java.util.List;

public class BatteryCleanFragment extends BaseViewFragment<BatteryPresenter, BatteryView>
        implements BatteryView , View.OnClickListener , InterstitialAdManager.InterstitialAdListener{

    /**
     * Used as the key for preLoad, show and release on InterstitialAdManager, so all three calls
     * refer to the same ad slot.
     */
    public static final String TAG = BatteryCleanFragment.class.getSimpleName();

    @BindView(R.id.header_battery) public HeaderView headerView;

    @BindView(R.id.lav_battery_scan)
    public RelativeLayout lavBatteryScan;


    //电池top布局
    @BindView(R.id.layout_battery)
    public RelativeLayout layoutBattery;

    @BindView(R.id.rv_battery)
    public RecyclerView rvBattery;

    @BindView(R.id.iv_group_top_all) public ImageView ivGroupTopAll;
    @BindView(R.id.battery_layout) public RelativeLayout batteryLayout;
    @BindView(R.id.btn_battery_saver) public Button btnBatterySaver;

    @BindView(R.id.pw_battery_loading) public LoadingProgressView pwLoading;

    //电池Level
    @BindView(R.id.bsv_scan)
    public BatteryScanView bsvScan;
    @BindView(R.id.tv_battery_power_label) public TextView tvBatteryPowerLabel;
    @BindView(R.id.tv_battery_power) public RubbishSizeView tvBatteryPower;
    public BatteryAppAdapter batteryAppInfoAdapter;

    /**
     * Holds the level from the first accepted refreshBatteryLevel call; changeThemeColor compares
     * it against 21.
     */
    public double nowLevel = 0;
    public boolean isSelectedAll = false;
    /**
     * Set by the first accepted refreshBatteryLevel so later calls are ignored; reset by initData
     * and onBackPressed.
     */
    public boolean isStart = false;
    @BindView(R.id.lav_battery_clean) public LottieAnimationView lavBatteryClean;

    //ReplaceColor
    @BindView(R.id.v_battery_theme)
    public View vTheme;
    /**
     * Read from the arguments. When true, initData skips scanning, the clean time is not saved,
     * and the scan callback never reveals the app list.
     */
    public boolean isBestState = false;
    public boolean isAutoClean = false;
    /**
     * False from the start of the clean animation until three seconds after it ends; while false,
     * onBackPressed does no teardown.
     */
    public boolean mCanBack = true;
    /**
     * Set by the interstitial's show callback and read through isShowAd.
     */
    public boolean mIsShowAd = false;


    public BatteryCleanFragment() {
    }

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaavi;
    }

    @Override
    public void initView(View rootView) {
        headerView.showHeader(R.string.header_title_battery , this);
        batteryAppInfoAdapter = new BatteryAppAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvBattery.setLayoutManager(layoutManager);
        rvBattery.setItemAnimator(new DefaultItemAnimator());
        rvBattery.setAdapter(batteryAppInfoAdapter);
        // On each selection change in the adapter, the select-all icon is recomputed and the saver
        // button is enabled from isSelectOne.
        batteryAppInfoAdapter.setItemSelectedListener(new BatteryAppAdapter.ItemSelectedChangeListener() {
            @Override public void change() {
                changeSelectedAll(batteryAppInfoAdapter.isAllSelected());
                btnBatterySaver.setEnabled(batteryAppInfoAdapter.isSelectOne());
            }
        });
        ivGroupTopAll.setOnClickListener(this);
        btnBatterySaver.setOnClickListener(this);
        batteryLayout.setOnClickListener(this);
    }


    @Override
    public BatteryPresenter initPresenter() {
        return new BatteryPresenter(this);
    }

    @Override public void initData() {
        isStart = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both flags default to false when there are no arguments or the key is absent, which
            // leads to the normal scan path.
            isBestState = bundle.getBoolean(StringCipher.decrypt("") , false);
            isAutoClean = bundle.getBoolean(StringCipher.decrypt("") , false);
        }
        // Preloading under TAG lets the later show call with the same TAG, made when the clean
        // animation ends, find the ad.
        InterstitialAdManager.getInstance().preLoad(TAG);
        if(isBestState || isAutoClean) {
            startClean();
        } else {
            startScan();
        }
    }

    private void startScan() {
        lavBatteryScan.setVisibility(View.VISIBLE);
        layoutBattery.setVisibility(View.GONE);
        layoutBattery.setVisibility(View.GONE);
        pwLoading.setVisibility(View.VISIBLE);
        rvBattery.setVisibility(View.GONE);
        // Results come back through refreshApps and refreshBatteryLevel, which swap the loading
        // view for the list and the gauge.
        mPresenter.startScan();
    }

    private void changeThemeColor() {
        // Returns early when either view is null, so a callback that arrives without bound views
        // does nothing.
        if (vTheme == null || tvBatteryPowerLabel == null) {
            return;
        }
        // For example, a level of 21 gets the health background and label, while 20 gets the
        // danger ones.
        if (nowLevel >= 21) {
            vTheme.setBackground(getResources().getDrawable(R.drawable.health_theme_bg));
            tvBatteryPowerLabel.setText(R.string.health_battery_label);
        } else {
            vTheme.setBackground(getResources().getDrawable(R.drawable.danger_theme_bg));
            tvBatteryPowerLabel.setText(R.string.danger_battery_label);
        }
    }

    private void changeSelectedAll(boolean change) {
        if (change) {
            ivGroupTopAll.setImageResource(R.drawable.acdb_cabst);
        } else {
            ivGroupTopAll.setImageResource(R.drawable.acdb_caczg);
        }
    }

    @Override
    public void show() {
        mIsShowAd = true;
    }

    @Override
    public void close() {
        // close and fail both lead to the result screen, so an ad that fails still continues the
        // flow; both return early if the activity is gone.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        showBatteryResult();
    }

    @Override
    public void fail(int code, String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        showBatteryResult();
    }

    @Override
    public void refreshApps(List<AppBatteryInfo> appBatteryInfoList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        pwLoading.setVisibility(View.GONE);
        rvBattery.setVisibility(View.VISIBLE);
        batteryAppInfoAdapter.addAndRefreshData(appBatteryInfoList);
        runRecycleViewLayoutAnimation();
    }

    @Override
    public void refreshBatteryLevel(final int level) {
        // Only the first call after initData or onBackPressed is handled. A second report while
        // the gauge animates is dropped, and nowLevel keeps the first value.
        if (isStart || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        isStart = true;
        nowLevel = level;
        bsvScan.startScanBattery(level, false, new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
                super.onAnimationCancel(animation);
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if(isBestState) {
                    return;
                }
                // Once the gauge animation ends, the scan view is swapped for the result layout
                // and the selection state is synced to the adapter.
                changeThemeColor();
                lavBatteryScan.setVisibility(View.GONE);
                layoutBattery.setVisibility(View.VISIBLE);
                changeSelectedAll(batteryAppInfoAdapter.isAllSelected());
                btnBatterySaver.setEnabled(batteryAppInfoAdapter.isSelectOne());
                // Animates the displayed number from 0 to level, then sets the final text to the
                // plain integer level.
                tvBatteryPower.startAnim(0, level, new RubbishSizeView.EndListener() {
                    @Override public void onAnimStart(float startValue, float endValue) {}
                    @Override public void onEndFinish(float endValue) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        if (tvBatteryPower != null) {
                            tvBatteryPower.setText(String.valueOf(level));
                        }
                    }
                });
            }
        });
    }

    /**
     * Loads the from-right layout animation and schedules it, so the rows just added animate in on
     * the next layout pass.
     */
    private void runRecycleViewLayoutAnimation() {
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext() , R.anim.layout_animation_from_right);
        rvBattery.setLayoutAnimation(controller);
        rvBattery.scheduleLayoutAnimation();
    }

    private void initCleanAnim() {
        lavBatteryClean.setAnimation(StringCipher.decrypt(""));
        lavBatteryClean.setImageAssetsFolder(StringCipher.decrypt(""));
        lavBatteryClean.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationEnd(Animator animation) {
                Analytics.onTag(getActivity() , 103003);
                if (!isBestState) {
                    // Skipped when isBestState is set, so the stored clean time changes only on
                    // the other clean paths.
                    CleanManager.getInstance(getContext()).getCleanTimePreferences().saveCleanBatteryTime();
                }
                // The ad callbacks on this fragment (show, close, fail) continue the flow from
                // here.
                InterstitialAdManager.getInstance().show(BatteryCleanFragment.this ,  TAG);
                // Re-enables back navigation 3 * 1000 ms after the animation ends; until then
                // onBackPressed returns false.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        mCanBack = true;
                    }
                } , 3 * 1000);
            }
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        lavBatteryClean.playAnimation();
        // Back is blocked as soon as the animation starts.
        mCanBack = false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_battery_saver) {
            startClean();
        } else if (v.getId() == R.id.header_left) {
            // The activity finishes whatever onBackPressed returns; when mCanBack is false, only
            // the cleanup inside it is skipped.
            onBackPressed();
            getActivity().finish();
        } else if (v.getId() == R.id.iv_group_top_all) {
            // Toggling overrides per-item choices: every row takes the new state, and the saver
            // button follows it.
            isSelectedAll = !isSelectedAll;
            changeSelectedAll(isSelectedAll);
            batteryAppInfoAdapter.selectAll(isSelectedAll);
            btnBatterySaver.setEnabled(isSelectedAll);
        }
    }

    /**
     * Shared by the saver button and by the isBestState and isAutoClean paths of initData. It
     * hides both the scan and result layouts before the clean animation.
     */
    private void startClean (){
        Analytics.onTag(getActivity() , 103001);
        lavBatteryScan.setVisibility(View.GONE);
        layoutBattery.setVisibility(View.GONE);
        lavBatteryClean.setVisibility(View.VISIBLE);
        initCleanAnim();
    }

    private void showBatteryResult(){
        // The cast requires the host to be a BatteryActivity; any other host throws
        // ClassCastException.
        BatteryActivity activity = (BatteryActivity) getActivity();
        if (activity == null ||  activity.isFinishing()){
            return;
        }

        Analytics.onTag(getActivity() , 103002);
        activity.showResultFragment();
        // Runs the back-navigation cleanup, which is skipped if mCanBack is still false at this
        // point.
        onBackPressed();
    }

    /**
     * Only when mCanBack is true does it stop the scan view, cancel a running clean animation,
     * reset isStart, release the ad and return true. Otherwise it returns false and changes
     * nothing.
     */
    public boolean onBackPressed(){
        if (!mCanBack) {
            return false;
        }

        if (bsvScan != null) bsvScan.onDestroyView();
        if(lavBatteryClean != null && lavBatteryClean.isAnimating()){
            lavBatteryClean.cancelAnimation();
        }
        isStart = false;
        InterstitialAdManager.getInstance().release(TAG);
        return true;
    }

    public boolean isShowAd() {
        return mIsShowAd;
    }

public void spinWaitLong () {
  for (int i = 0; i < 28; i++) {
    ;
  }
}

public void spinWaitShort () {
  for (int i = 0; i < 81; i++) {
    ;
  }
}

public void spinWaitMedium () {
  for (int i = 0; i < 79; i++) {
    ;
  }
}

public void spinWaitBrief () {
  for (int i = 0; i < 57; i++) {
    ;
  }
}

public void spinWaitTiny () {
  for (int i = 0; i < 49; i++) {
    ;
  }
}
}
