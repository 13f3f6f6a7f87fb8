/*
 * Base for stores over a private SharedPreferences file named by the subclass, with put and get
 * pairs for booleans and longs. Every call looks the preferences up again by name; puts use apply,
 * so they return before the disk write while later reads already see the new value.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * 以 preferencesName() 为文件名的 SharedPreferences
 */
public abstract class PreferenceStore {
    public Context mContext;

    public PreferenceStore(Context context) {
        // Keeps the application context so a long-lived store does not hold on to an activity.
        mContext = context.getApplicationContext();
    }

    /**
     * Must return the same name on every call, or puts and gets reach different files.
     */
    @NonNull
    public abstract String preferencesName();

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(preferencesName(), Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public void put(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }
}
