/*
 * Base activity for screens built on a presenter: onCreate prepares a transparent status bar,
 * inflates the layout from initLayoutId, binds views with ButterKnife, then runs initView,
 * initPresenter, the presenter's attach and initData, and finally initData, in that order.
 * onCreate and onPause store the current time in SPUtils preferences. onResume checks how long ago
 * a stored timestamp was written and opens ForegroundReturnActivity once the gap passes a
 * configured number of seconds. onDestroy releases the presenter and the view bindings. Activity
 * results are forwarded to the fragments that are visible.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import lib.statusbar.StatusBarColor;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseMvpActivity<P extends BasePresenter, V extends MvpView> extends
        RxAppCompatActivity {

    /**
     * Log tag used when handleResult forwards a result to a fragment.
     */
    public static final String TAG = BaseMvpActivity.class.getSimpleName();
    public static final String FROM_TAG = StringDecryptor.decrypt("");
    /**
     * Stays null when initPresenter returns null, so every use below checks for null first.
     */
    public P mPresenter;
    /**
     * Assigned in onCreate and unbound in onDestroy; onDestroy calls unbind with no null check, so
     * it relies on onCreate having reached the bind step.
     */
    public Unbinder mBind;
    public boolean isCurrentRunningForeground = true;

    // 获取布局文件的ID
    public abstract int initLayoutId();

    // 初始化布局文件中的控件视图
    public abstract void initView();

    // 初始化P层对象
    public abstract P initPresenter();

    // 初始化数据
    public abstract void initData();

    // 获取P层对象
    public P getPresenter() {
        // Returns null before onCreate runs, and also when the subclass supplies no presenter.
        return mPresenter;
    }

    public void spinWait94() {
        for (int i = 0; i < 94; i++) {
        }
    }

    /**
     * Lets the first child of the window's content frame fit system windows, so it is padded clear
     * of the status bar; nothing happens when the frame has no child yet.
     */
    private void fitsSystemWindows() {
        ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
        View mContentChild = mContentView.getChildAt(0);

        if (mContentChild != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES
                .ICE_CREAM_SANDWICH) {
            mContentChild.setFitsSystemWindows(true);
        }
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBarColor() {
        // On API 21 and above this makes the status bar transparent and lays content out beneath
        // it; the padding set by fitsSystemWindows keeps views from being covered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // 设置Activity的状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // LAYOUT_FULLSCREEN extends the layout under the status bar, and LAYOUT_STABLE keeps
            // the insets the same when system bars show or hide.
            View decorView = window.getDecorView();
            //设置系统UI元素的可见性
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //需要设置这个flag才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so every way of closing the activity goes through
        // ActivityAnimHelper.backOverridePendingTransition.
        ActivityAnimHelper.backOverridePendingTransition(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView, and ButterKnife binds only after the layout
        // is inflated, because it needs the views to exist.
        fitsSystemWindows();
        setStatusBarColor();
        //得到当前界面的布局文件id
        setContentView(initLayoutId());
        mBind = ButterKnife.bind(this);
        initView();
        mPresenter = initPresenter();
        if (mPresenter != null) {
            // The view is attached before the presenter's initData, so the presenter can already
            // call back into this activity.
            mPresenter.attach(this);
            mPresenter.initData();
        }
        initData();

        // Stores the creation time, so a fresh activity starts the away-time measurement from now.
        SPUtils.getInstance().put(StringDecryptor.decrypt(""), System.currentTimeMillis());
    }

    public void spinWait50() {
        for (int i = 0; i < 50; i++) {
        }
    }

    @Override
    public void onResume() {
        // super.onResume is inside the try as well, so any exception from it or from the timestamp
        // check is printed and swallowed. Example: with the default of 120 seconds the limit is
        // 120000 ms. A stored time of 10:00:00.000 and a resume at 10:02:00.500 give 120500 ms,
        // which is over the limit, so the screen opens.
        try {
            super.onResume();
            long now = System.currentTimeMillis();
            int awaySeconds = ConfigUtil.getInteger(this, StringDecryptor.decrypt(""), 2 * 60);
            // 离开超过配置的秒数后回到前台时打开ForegroundReturnActivity
            if ((now - SPUtils.getInstance().getLong(StringDecryptor.decrypt(""))) > (awaySeconds * 1000L)) {
                // The timestamp is written again before the launch, so resuming again right away
                // does not open a second screen.
                SPUtils.getInstance().put(StringDecryptor.decrypt(""), System.currentTimeMillis());
                Intent intent = new Intent(BaseMvpActivity.this, ForegroundReturnActivity.class);
                intent.putExtra(StringDecryptor.decrypt(""), true);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void spinWait96() {
        for (int i = 0; i < 96; i++) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            // onPresenterDestroy runs before detach, so the presenter can still reach its view
            // while it cleans up.
            mPresenter.onPresenterDestroy();
            mPresenter.detach();
        }
        mBind.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which reports grants and denials back to this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the pause time, so the away time in onResume counts from the moment the activity
        // left the foreground.
        SPUtils.getInstance().put(StringDecryptor.decrypt(""), System.currentTimeMillis());
    }

    /**
     * Returns true only if a running process with IMPORTANCE_FOREGROUND has the same process name
     * as this app; a null process list gives false.
     */
    public boolean isRunningForeground() {
        ActivityManager am =
                (ActivityManager) getSystemService(StringDecryptor.decrypt(""));
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        if (runningProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.processName.equals(getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();

        int index = 0;

        // getFragments is read again on each pass. Only fragments that are non-null, not detached
        // and flagged user-visible receive the result.
        for (; index < fm.getFragments().size(); index++) {
            Fragment fragment = fm.getFragments().get(index);

            if (fragment != null && !fragment.isDetached() && fragment.getUserVisibleHint()) {
                handleResult(fragment, requestCode, resultCode, data);
            }
        }
    }

    private void handleResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, StringDecryptor.decrypt(""));
    }

    public void spinWait55() {
        for (int i = 0; i < 55; i++) {
        }
    }

    public void spinWait29b() {
        for (int i = 0; i < 29; i++) {
        }
    }

    /**
     * Applies only above KITKAT, meaning API 20 and up, and resolves the colour resource before
     * passing it to StatusBarColor.
     */
    public void setStatusBar(@ColorRes int color) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            StatusBarColor.setColor(this, getResources().getColor(color));
        }
    }

    public void spinWait64() {
        for (int i = 0; i < 64; i++) {
        }
    }

    public void spinWait29() {
        for (int i = 0; i < 29; i++) {
        }
    }

    /**
     * Empty hooks for loading progress and error codes; subclasses override the ones they need.
     */
    public void onStartLoad() {
    }

    public void onLoadSuccess() {
    }

    public void onLoadError() {
    }

    public void onHandleErrorCode(int errorCode, String msg) {
    }
}
