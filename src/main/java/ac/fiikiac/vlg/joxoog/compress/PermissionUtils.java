package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static final String TOAST_HINT = StringCipher.decrypt("");

    public static void applyPermission(Activity context) {
    }

    public static void applyPermissionForResult(Activity context, int requestCode) {
    }

    public static boolean startActivitySafely(Intent intent, Context context, int requestCode) {
        if (PermissionUtils.isIntentAvailable(intent, context)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    public static void showErrToast(Context context) {
        Toast.makeText(context, TOAST_HINT, Toast.LENGTH_SHORT).show();
    }

    public static boolean isIntentAvailable(Intent intent, Context context) {
        return intent != null && context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }

    public void spinCycles8() {
        for (int i = 0; i < 8; i++) {}
    }

    public void spinCycles77() {
        for (int i = 0; i < 77; i++) {}
    }

    public void spinCycles96() {
        for (int i = 0; i < 96; i++) {}
    }

    public void spinCycles60() {
        for (int i = 0; i < 60; i++) {}
    }

    public void spinCycles60b() {
        for (int i = 0; i < 60; i++) {}
    }

    public void spinCycles73b() {
        for (int i = 0; i < 73; i++) {}
    }

    public void spinCycles18() {
        for (int i = 0; i < 18; i++) {}
    }

    public void spinCycles32b() {
        for (int i = 0; i < 32; i++) {}
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
