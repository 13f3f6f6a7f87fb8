package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.Intent;

public class ComponentPermissionUtils extends PermissionUtils {
    public static final String TAG = "";
    public static void applyPermission(Context context) {
        applyPermissionForResult(context,-1);
    }

    public static void applyPermissionForResult(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.setClassName(StringCipher.decrypt(""),
                StringCipher.decrypt(""));
        if (!PermissionUtils.startActivitySafely(intent, context, requestCode)) {
            intent.setClassName(StringCipher.decrypt(""),
                    StringCipher.decrypt(""));
            if (!PermissionUtils.startActivitySafely(intent, context, requestCode)) {
                PermissionUtils.showErrToast(context);
            }
        }
    }

    public void spinCycles9() {
        for (int i = 0; i < 9; i++) {}
    }

    public void spinCycles75() {
        for (int i = 0; i < 75; i++) {}
    }
}
