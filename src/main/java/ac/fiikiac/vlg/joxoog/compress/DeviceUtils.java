/*
 * Reads device and app facts from Android's package manager, system services, settings, resources
 * and network interfaces: package name, version name and code, model and OS release, storage
 * state, a system setting, navigation and status bar details, ringer mode, screen size, the top
 * task, the Wi-Fi MAC and a local IP. Each method works on its own, and no fields are changed
 * between calls. Setting keys, service names and reflection targets are all passed through
 * StringCrypt.decrypt where they are used. Several methods catch failures and return a default,
 * such as an empty string, false, 0 or null, which callers should read as unknown.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

public class DeviceUtils {

    public static final String TAG = "DeviceUtils";

    /**
     * 获取当前应用包名,无效则返回空字符串
     */
    public static String getAppPackageName(Context context) {
        // Stays an empty string when the package lookup throws NameNotFoundException.
        String packageName = "";
        try {
            packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageName;
    }


    /**
     * @param context
     * @return versionName
     */
    public static String getAppVersionName(Context context) {
        // Returns an empty string both when the name is null or empty and when the lookup throws,
        // so the result is never null.
        String versionName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            Log.e(StringCrypt.decrypt(""), StringCrypt.decrypt(""), e);
        }
        return versionName;
    }

    /**
     * 返回当前程序版本号 build.gradle 文件versionCode里面的值
     */
    public static String getAppVersionCode(Context context) {
        String code = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // versionCode is an int, so, for example, 42 becomes "42". If the lookup throws, the
            // method falls back to the empty string set above.
            code = String.valueOf(info.versionCode);
            if (code != null && code.length() > 0) {
                return code;
            }
            return "";
        } catch (Exception e) {
            Log.e(StringCrypt.decrypt(""), StringCrypt.decrypt(""), e);
        }
        return code;
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneModel(Context context) {
        return android.os.Build.MODEL;
    }

    /**
     * 华为 Android 10 及以上机型
     */
    public static boolean isHuaweiAndNewAl() {
        // True only when the manufacturer matches case-insensitively and the SDK level is Q or
        // higher. Both conditions are needed.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static String getOSCode(Context context) {
        /** To get the version number of the current Android OS, (e.g. "4.3.1"). */
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Judge whether the SD card exists
     *
     * @return
     */
    public static boolean isHaveSDCard() {
        // Compares the external storage state with a decrypted constant; any other state gives
        // false.
        if (Environment.getExternalStorageState().equals(
                StringCrypt.decrypt(""))) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 读取系统设置项，值为1时返回true
     *
     * @param context
     * @return
     */
    public static boolean isRotation(Context context) {
        boolean isAutoRotate = false;
        try {
            ContentResolver resolver = context.getContentResolver();
            // Reads an integer system setting under a decrypted key, defaulting to 0 when it is
            // absent. Only a value of exactly 1 gives true, and any exception leaves false.
            isAutoRotate = 1 == Settings.System.getInt(resolver,
                    StringCrypt.decrypt(""), 0);
        } catch (Exception e) {
        }

        return isAutoRotate;
    }

    /**
     * 是否存在导航栏 true:有
     *
     * @param context
     * @return
     */
    public boolean checkDeviceHasNavigationBar(Context context) {
        // Two sources decide the answer. The first is a boolean resource looked up by decrypted
        // name, type and package. The second is a string from a method called by reflection, which
        // can override the first.
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier(StringCrypt.decrypt(""), StringCrypt.decrypt(""), StringCrypt.decrypt(""));
        // getIdentifier returns 0 when no such resource exists, so the false default stays.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class targetClass = Class.forName(StringCrypt.decrypt(""));
            Method m = targetClass.getMethod(StringCrypt.decrypt(""), String.class);
            // If the returned string matches one of two decrypted values, it sets the answer
            // outright. Any other value, or any exception from the reflection, keeps the
            // resource-based answer.
            String value = (String) m.invoke(targetClass, StringCrypt.decrypt(""));
            if (StringCrypt.decrypt("").equals(value)) {
                hasNavigationBar = false;
            } else if (StringCrypt.decrypt("").equals(value)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * 获取手机状态栏高度
     *
     * @param activity
     * @return
     */
    public static int getStatusHeight(Activity activity) {
        // Tries the top of the window's visible display frame first. When that is 0, it falls back
        // to reflection: a dimension id read from a decrypted class and field.
        int statusHeight = 0;
        Rect localRect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(localRect);
        statusHeight = localRect.top;
        if (0 == statusHeight) {
            Class<?> localClass;
            try {
                localClass = Class.forName(StringCrypt.decrypt(""));
                Object localObject = localClass.newInstance();
                // The field is read from a new instance of the class, turned to text, parsed as an
                // int resource id and resolved to pixels. Every listed exception leaves the height
                // at 0.
                int dimenId = Integer.parseInt(localClass.getField(StringCrypt.decrypt("")).get(localObject).toString());
                statusHeight = activity.getResources().getDimensionPixelSize(dimenId);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    /**
     * 获取铃声模式
     *
     * @param context
     */
    public static int getRingMode(Context context) {
        // The decrypted name selects the system service cast to AudioManager, so the result is one
        // of its ringer mode constants.
        AudioManager am = (AudioManager) context.getSystemService(StringCrypt.decrypt(""));
        return am.getRingerMode();
    }

    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Width and height come from the resources' display metrics in pixels, as the current
        // configuration reports them.
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 本应用是否已退到后台
     *
     * @param context
     * @return
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringCrypt.decrypt(""));
        // Looks only at the single most recent task. Returns true when that task's top activity
        // belongs to another package, and false when the list is empty.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTopActivity(Context context) {
        boolean istopactivity = false;
        // The reverse check of the method above: true only when a task exists and its top
        // activity's package equals the name getAppPackageName returns.
        String packageName = getAppPackageName(context);
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringCrypt.decrypt(""));
        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
        if (runningTasks.size() > 0) {
            if (packageName.equals(runningTasks.get(0).topActivity.getPackageName())) {
                istopactivity = true;
            }
        }
        return istopactivity;
    }

    /**
     * 获取手机的本地Mac地址
     *
     * @param context
     * @return
     */
    public String getLocalMacAddress(Context context) {
        // Reads the MAC from the connection info of the decrypted-name service, cast to
        // WifiManager.
        WifiManager wifi = (WifiManager) context.getSystemService(StringCrypt.decrypt(""));
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    /**
     * 获取手机的本地IP地址
     *
     * @return
     */
    public String getLocalIpAddress() {
        // Walks every interface and each of its addresses in enumeration order, and returns the
        // first address that is not loopback; it may be IPv4 or IPv6. Returns null when there is
        // none, or when a SocketException is thrown.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {

        }
        return null;
    }

    public void countToSeventyEight() {
        for (int i = 0; i < 78; i++) {}
    }

    public void countToFiftyNine() {
        for (int i = 0; i < 59; i++) {}
    }

    public void countToSeventy() {
        for (int i = 0; i < 70; i++) {}
    }

    public void countToFiftyTwo() {
        for (int i = 0; i < 52; i++) {}
    }

    public void countToFortyOne() {
        for (int i = 0; i < 41; i++) {}
    }

    public void countToEightySeven() {
        for (int i = 0; i < 87; i++) {}
    }
}
