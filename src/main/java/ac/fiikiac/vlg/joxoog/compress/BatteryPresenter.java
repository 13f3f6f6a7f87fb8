/*
 * Collects running processes off the main thread and turns each into an AppBatteryInfo with its
 * label and icon. Back on the main thread it reads the battery capacity and pushes the level and
 * the list to the view. The stream ends when the fragment's view is destroyed. startScan needs an
 * attached view, because viewModel is read both at call time and in the callback.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The battery saver: reads the battery level and the apps running besides this one.
 */
public class BatteryPresenter extends BaseFragmentPresenter<BatteryView> {

    public BatteryPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {
    }

    public void startScan() {
        // The context is taken on the calling thread, so the background work never reads
        // viewModel.
        final Context context = viewModel.getActivity();
        // fromCallable runs getRunningApps on an io thread when the stream is subscribed, and
        // delivers the result on the main thread.
        Observable.fromCallable(() -> getRunningApps(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mProvider.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(apps -> {
                    BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                    // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a percentage. It is
                    // read after the app list is ready, not before the scan.
                    viewModel.refreshBatteryLevel(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY));
                    viewModel.refreshApps(apps);
                });
    }

    private static List<AppBatteryInfo> getRunningApps(Context context) {
        List<AppBatteryInfo> apps = new ArrayList<>();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // A null list of processes gives an empty app list rather than an error.
        if (processes == null) {
            return apps;
        }
        PackageManager packageManager = context.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // This app's main process is skipped because its process name equals the package name.
            // A secondary process such as "a.b:remote" is not skipped here and instead fails the
            // lookup below.
            if (process.processName.equals(context.getPackageName())) {
                continue;
            }
            try {
                // The process name is used as a package name, so only a package's default process
                // matches. For example, "a.b" resolves but "a.b:remote" throws
                // NameNotFoundException and is not listed.
                ApplicationInfo info = packageManager.getApplicationInfo(process.processName, 0);
                AppBatteryInfo app = new AppBatteryInfo();
                app.packageName = info.packageName;
                app.appName = info.loadLabel(packageManager).toString();
                app.icon = info.loadIcon(packageManager);
                apps.add(app);
            } catch (PackageManager.NameNotFoundException e) {
                // a process of no installed package (a system process): not listed
            }
        }
        return apps;
    }
}
