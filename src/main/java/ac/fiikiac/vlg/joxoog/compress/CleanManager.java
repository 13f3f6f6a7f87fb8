/*
 * Keeps one shared pair of preference stores, for clean times and ad settings, made on the first
 * getInstance call.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

/**
 * The cleaning state the app keeps: when each function last cleaned, and the ad configuration (the red paper's lock).
 */
public class CleanManager {
    public static CleanManager sInstance;

    public CleanTimePreferences mCleanTimePreferences;
    public RedPaperPreferences mAdConfigPreferences;

    private CleanManager(Context context) {
        mCleanTimePreferences = new CleanTimePreferences(context);
        mAdConfigPreferences = new RedPaperPreferences(context);
    }

    /**
     * Synchronized so that two threads can't build two instances; the Context of the first call is
     * the one kept, and later ones are ignored.
     */
    public static synchronized CleanManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CleanManager(context);
        }
        return sInstance;
    }

    public CleanTimePreferences getCleanTimePreferences() {
        return mCleanTimePreferences;
    }

    public RedPaperPreferences getAdConfigPreferences() {
        return mAdConfigPreferences;
    }
}
