/*
 * Stores the app's settings in one private SharedPreferences file named after the app's package,
 * through static read and write helpers. Every call looks the file up again from the given
 * Context. Writes go through apply(), so they are queued and written to disk asynchronously, and a
 * read right after a put still sees the new value in memory.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings.
 */
public class PreferenceUtil {

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putInteger(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }
}
