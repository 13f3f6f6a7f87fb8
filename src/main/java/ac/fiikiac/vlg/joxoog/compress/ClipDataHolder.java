/*
 * Reads and clears the primary clip through the clipboard service of the application context.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * What the phone's clipboard holds.
 */
public class ClipDataHolder {

    public static ClipboardManager getClipboard() {
        return (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void clear() {
        // clearPrimaryClip exists only from API 28; older versions replace the clip with an empty
        // plain-text one, so getClipDataCount then gives 1, not 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getClipboard().clearPrimaryClip();
        } else {
            getClipboard().setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }

    public static int getClipDataCount() {
        ClipData clip = getClipboard().getPrimaryClip();
        return clip == null ? 0 : clip.getItemCount();
    }
}
