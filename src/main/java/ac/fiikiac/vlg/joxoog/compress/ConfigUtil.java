/*
 * Reads ints from the private shared-preferences file named CONFIG; every Context of the app
 * resolves that name to the same file.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

/**
 * The app's configuration values; a value not set reads as its default.
 */
public class ConfigUtil {
    public static final String CONFIG = "config";

    public static int getInteger(Context context, String key, int defValue) {
        return context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE).getInt(key, defValue);
    }
}
