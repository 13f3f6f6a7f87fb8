/*
 * Drives the home screen through viewModel. initData builds the two function menus and hands them
 * to the view, and startScan sums the sizes of the files a FileCleaner scan reports and pushes the
 * total. The latest total is kept for the rubbish menu entry and for getDeepCleanData, so a click
 * uses what the last finished scan found. The other methods open system or app screens from
 * mContext, save clean times, and load or show the interstitial through the shared
 * InterstitialAdManager.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.RedPacketHistoryActivity;
import ac.fiikiac.vlg.joxoog.compress.ActivityLauncher;
import ac.fiikiac.vlg.joxoog.compress.BasePresenter;
import ac.fiikiac.vlg.joxoog.compress.CleanContract;
import ac.fiikiac.vlg.joxoog.compress.CleanHelper;
import ac.fiikiac.vlg.joxoog.compress.CleanManager;
import ac.fiikiac.vlg.joxoog.compress.CleanMenuItem;
import ac.fiikiac.vlg.joxoog.compress.FileCleaner;
import ac.fiikiac.vlg.joxoog.compress.FileInfo;
import ac.fiikiac.vlg.joxoog.compress.InterstitialAdManager;
import ac.fiikiac.vlg.joxoog.compress.PermissionUtils;
import ac.fiikiac.vlg.joxoog.compress.ScanListeners;
import ac.fiikiac.vlg.joxoog.compress.WebViewActivity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.allmaster.clean.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's presenter: the storage scan, the menus, the screens the home opens and its interstitials.
 */
public class HomePresenter extends BasePresenter<CleanContract.IView> {
    public static final String TAG = HomePresenter.class.getSimpleName();
    public static final String FROM_MENU = "home_menu";
    public static final String HOME_INTERSTITIAL_AD_ID = "home_interstitial";
    /**
     * Thirty and sixty seconds in milliseconds; this class only hands them out through the getters
     * below.
     */
    public static final long HOME_FIRST_SHOW_AD_TIME = 30 * 1000L;
    public static final long HOME_SHOW_AD_INTERVALS = 60 * 1000L;

    public Context mContext;
    /**
     * Zero until the first scan finishes; every finished scan overwrites it.
     */
    public long mRubbishSize;
    /**
     * Holds the same scan total as mRubbishSize, converted to float.
     */
    public float mDeepCleanData;
    /**
     * Zero means unset, and getMemorySize then reads the live value instead.
     */
    public int mMemorySize;

    public HomePresenter(Context context) {
        // a fragment's presenter: no activity lifecycle to hold
        super(null);
        mContext = context;
    }

    @Override
    public void initData() {
        initCoreMenu(mContext);
        initMoreMenu(mContext);
    }

    /**
     * Scans the storage for junk files; their total goes to the home screen.
     */
    public void startScan() {
        // The view hears of the scan before it runs; viewModel is used here without the null check
        // that onFinish has.
        viewModel.startScanPre();
        FileCleaner fileCleaner = new FileCleaner(mContext);
        // Each call creates a new FileCleaner and registers under the same TAG, and the scan
        // starts only after the observer is in place, so its result is not missed.
        fileCleaner.registerObserver(TAG, new ScanListeners.DirectoryObserver() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish(List<FileInfo> fileInfoList) {
                // Sums every reported file, and an empty list gives 0. For example, files of 1000,
                // 2500 and 500 bytes give 4000, which becomes both the rubbish size and the deep
                // clean value.
                long size = 0;
                for (FileInfo info : fileInfoList) {
                    size += info.getSize();
                }
                mRubbishSize = size;
                mDeepCleanData = size;
                // The view may be gone by the time the scan finishes, so the total is always
                // stored but pushed only when a view is attached.
                if (viewModel != null) {
                    viewModel.refreshRubbishTotal(size, true);
                }
            }
        });
        fileCleaner.startScanDirectory();
    }

    /**
     * A function has reported its result: the home scans again.
     */
    public void actionResult(int actionCode) {
        // The code is not looked at: any result starts a fresh scan.
        startScan();
    }

    public void initCoreMenu(Context context) {
        List<CleanMenuItem> menuList = new ArrayList<>();
        // Each event reads viewModel and mRubbishSize when clicked, not when built, so the rubbish
        // entry passes the latest scan total. Core items pass 0 for the description and button
        // text ids.
        menuList.add(menuItem(R.drawable.acdb_cabtz, context.getString(R.string.home_menu_rubbish), 0, 0,
                position -> viewModel.startRubbishForResult(FROM_MENU, false, mRubbishSize)));
        menuList.add(menuItem(R.drawable.acdb_cabva, context.getString(R.string.home_menu_memory), 0, 0,
                position -> viewModel.startMemoryForResult(FROM_MENU, false)));
        menuList.add(menuItem(R.drawable.acdb_cabvc, context.getString(R.string.clean_wx), 0, 0,
                position -> viewModel.startWXForResult(FROM_MENU)));
        menuList.add(menuItem(R.drawable.acdb_cabvd, context.getString(R.string.shortvideo), 0, 0,
                position -> viewModel.startShortVideoForResult(FROM_MENU)));
        viewModel.refreshCoreMenu(menuList);
    }

    public void initMoreMenu(Context context) {
        List<CleanMenuItem> menuList = new ArrayList<>();
        // These items carry a description id and a button text id, which MoreMenuAdapter sets on
        // its rows.
        menuList.add(menuItem(R.drawable.acdb_cabvf, context.getString(R.string.exit_action_guide_cpu_title),
                R.string.exit_action_guide_cpu_desc, R.string.exit_action_guide_cpu_btn,
                position -> viewModel.startCpuCoolerForResult(FROM_MENU, false)));
        menuList.add(menuItem(R.drawable.acdb_cabve, context.getString(R.string.exit_action_guide_battery_saver_title),
                R.string.exit_action_guide_battery_saver_desc, R.string.result_action_btn_battery_1,
                position -> viewModel.startBatterySaverForResult(FROM_MENU, false)));
        menuList.add(menuItem(R.drawable.acdb_cabvb, context.getString(R.string.exit_action_guide_net_title),
                R.string.exit_action_guide_net_desc, R.string.speed_up_now,
                position -> viewModel.startNetworkOptimizationForResult(FROM_MENU)));
        viewModel.refreshMoreMenu(menuList);
    }

    private CleanMenuItem menuItem(int iconId, String label, int funDescId, int funNextTextId, CleanMenuItem.MenuEvent event) {
        CleanMenuItem item = new CleanMenuItem();
        item.setIconId(iconId);
        item.setLabel(label);
        item.setFunDescId(funDescId);
        item.setFunNextTextId(funNextTextId);
        item.setMenuEvent(event);
        return item;
    }

    /**
     * The size a deep clean starts from: what the last scan found.
     */
    public float getDeepCleanData() {
        return mDeepCleanData;
    }

    /**
     * The memory in use, in MB, unless a caller has set it.
     */
    public int getMemorySize() {
        // Without a set value, the used memory is read anew on each call: total minus available,
        // in bytes, divided down to MB. For example, 4294967296 total and 1073741824 available
        // leave 3221225472 bytes, which gives 3072.
        if (mMemorySize == 0) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            ((ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(info);
            return (int) ((info.totalMem - info.availMem) / 1024 / 1024);
        }
        return mMemorySize;
    }

    public void setMemorySize(int memorySize) {
        mMemorySize = memorySize;
    }

    public boolean isShowPermissionApply() {
        return CleanHelper.isShowPermissionApply();
    }

    public void startActionAutoActivity(Activity activity, int from, int btnPos, int requestCode) {
        CleanHelper.startActionAutoActivity(activity, from, btnPos, requestCode);
    }

    /**
     * The permissions are given back on the app's page of the system settings.
     */
    public void startPermissionRepairActivity(String from) {
        // The package URI points the details page at this app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", mContext.getPackageName(), null));
        PermissionUtils.startActivitySafely(intent, mContext, 0);
    }

    public void startVideoActivity() {
        ActivityLauncher.startVideoActivity(mContext);
    }

    public void startWebActivity(Bundle extras) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtras(extras);
        mContext.startActivity(intent);
    }

    /**
     * The red paper opened: its history.
     */
    public void startRedPacket(String menuCode) {
        mContext.startActivity(new Intent(mContext, RedPacketHistoryActivity.class));
    }

    /**
     * The function the user cleaned with is in its best state from now on.
     */
    public void setBestState(boolean isBestRubbish, int type) {
        // Only type reaches saveCleanTime; isBestRubbish plays no part.
        CleanManager.getInstance(mContext).getCleanTimePreferences().saveCleanTime(type);
    }

    public void loadInterstitialAd(Activity activity) {
        InterstitialAdManager.getInstance().init(activity, true);
    }

    /**
     * Back on the home from a cleaning: the interstitial, if one is there.
     */
    public void showCleanBackAd(Activity activity) {
        // All three callbacks are empty, so nothing here reacts to the ad being shown, failing or
        // closing; the listener is registered under TAG.
        InterstitialAdManager.getInstance().show(new InterstitialAdManager.InterstitialAdListener() {
            @Override
            public void show() {
            }

            @Override
            public void fail(int code, String message) {
            }

            @Override
            public void close() {
            }
        }, TAG);
    }

    public long getHomeFirstShowAdTime() {
        return HOME_FIRST_SHOW_AD_TIME;
    }

    public long getHomeShowAdIntervals() {
        return HOME_SHOW_AD_INTERVALS;
    }

    public String getHomeInterstitialAd() {
        return HOME_INTERSTITIAL_AD_ID;
    }
}
