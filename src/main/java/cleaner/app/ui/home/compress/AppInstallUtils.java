/*
 * Tells whether the two messaging apps named by the package constants are installed, by asking
 * PackageManager for their package info.
 */
package cleaner.app.ui.home.compress;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppInstallUtils {
    public static final String PACKAGE_WEIXIN = "com.tencent.mm";
    public static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public static boolean isWeixinAvailable(Context context) {
        return isInstalled(context, PACKAGE_WEIXIN);
    }

    public static boolean isQQClientAvailable(Context context) {
        return isInstalled(context, PACKAGE_QQ);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
