package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.Intent;

public class OppoUtils extends PermissionUtils {
    public static final String TAG = "OppoUtils";
    public static void applyPermission(Context context) {
        applyPermissionForResult(context,-1);
    }

    public static void applyPermissionForResult(Context context, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(StringCipher.decrypt(""), context.getPackageName());
        intent.setAction(StringCipher.decrypt(""));
        intent.setClassName(StringCipher.decrypt(""),
                StringCipher.decrypt(""));
        if (!PermissionUtils.startActivitySafely(intent, context, requestCode)) {
            intent.setAction(StringCipher.decrypt(""));
            intent.setClassName(StringCipher.decrypt(""),
                    StringCipher.decrypt(""));
            if (!PermissionUtils.startActivitySafely(intent, context, requestCode)) {
                intent.setAction(StringCipher.decrypt(""));
                intent.setClassName(StringCipher.decrypt(""),
                        StringCipher.decrypt(""));
                if (!PermissionUtils.startActivitySafely(intent, context, requestCode)) {
                    PermissionUtils.showErrToast(context);
                }
            }
        }
    }

    public void spinCycles87() {
        for (int i = 0; i < 87; i++) {}
    }
}
