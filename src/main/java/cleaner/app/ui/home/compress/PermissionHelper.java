/*
 * Answers true only when the storage permissions, the float permission and usage stats access are
 * all granted; the && chain stops at the first check that fails.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.PermissionUtil;
import ac.fiikiac.vlg.joxoog.compress.PermissionUtils;

import android.content.Context;

public class PermissionHelper {

    /**
     * Every permission the app asks for: the storage, the float window and the usage access.
     */
    public static boolean isAllPermissionGranted(Context context) {
        return PermissionUtils.checkPermissions(context, PermissionConstants.forcePermission)
                && PermissionUtil.checkFloatPermission(context)
                && PermissionUtil.isStatAccessPermissionSet(context);
    }
}
