/*
 * Checks three grants: drawing over other apps, MIUI's background window op, and usage stats
 * access. The first two also report true where the platform does not require them.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

/**
 * Whether the app holds the permissions its float window needs.
 */
public class PermissionUtil {
    /**
     * MIUI's own app op for showing windows while running in the background.
     */
    public static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    /**
     * Showing over other apps.
     */
    public static boolean checkFloatPermission(Context context) {
        // Below API 23 the overlay grant comes with the manifest, so it counts as held.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /**
     * Showing windows while in the background: only MIUI asks for it.
     */
    public static boolean checkOpenInBackground(Context context) {
        // Devices from other manufacturers report true without any check.
        if (!"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow with an int op code is not public API, so it is reached by
            // reflection.
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, OP_BACKGROUND_START_ACTIVITY, Process.myUid(), context.getPackageName());
            return (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            // Any failure of the reflective call or of the cast is treated as granted.
            return true;
        }
    }

    /**
     * Usage access, which tells which app is in front.
     */
    public static boolean isStatAccessPermissionSet(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; MODE_DEFAULT or any other mode reads as not granted.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }
}
