/*
 * Keeps one private SharedPreferences file, named by NAME, behind static getters and setters. Each
 * call reopens it through sp(context), so callers hold no instance. Writes use apply(), so a read
 * made right after a put already sees the new value.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's preferences.
 */
public class SpHelper {
    public static final String NAME = "sp_helper";
    public static final String KEY_OTH_ENABLE = "oth_enable";
    /**
     * Only a prefix: putWeatherData appends the time in millis, so each weather time gets its own
     * key.
     */
    public static final String KEY_WEATHER_DATA = "weather_data_";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads through the application context from Utils.getApp() instead of a passed context; it
     * returns false when the flag was never set.
     */
    public static boolean isOthEnable() {
        return sp(Utils.getApp()).getBoolean(KEY_OTH_ENABLE, false);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static String getString(Context context, String key) {
        // A missing key gives an empty string, not null; the three-argument overload returns the
        // caller's default instead.
        return sp(context).getString(key, "");
    }

    public static void putWeatherData(Context context, long weatherTime, String data) {
        sp(context).edit().putString(KEY_WEATHER_DATA + weatherTime, data).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
