/*
 * Stores one timestamp per function in its own preference file and answers whether that time falls
 * within BEST_STATE_TIME of now. The isX and saveX helpers only fix the type code. The same
 * mechanism limits how often the home screen's rubbish size is fetched.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * When each function last cleaned: for BEST_STATE_TIME after that, the function is in its best state.
 * The functions are named by the codes of the home screen's setBestState.
 */
public class CleanTimePreferences extends PreferenceStore {
    public static final String SP_NAME = "clean_time";
    /**
     * The key is this prefix plus the type code, so TYPE_BIG_FILE is stored under clean_time_9 and
     * TYPE_GET_RUBBISH under clean_time_-2.
     */
    public static final String KEY_CLEAN_TIME = "clean_time_";
    /**
     * 5 * 60 * 1000 is 300,000 ms, which is five minutes.
     */
    public static final long BEST_STATE_TIME = 5 * 60 * 1000L;

    public static final int TYPE_RUBBISH = -1;
    public static final int TYPE_MEMORY = 0;
    public static final int TYPE_WX = 1;
    public static final int TYPE_SHORT_VIDEO = 3;
    public static final int TYPE_BATTERY = 4;
    public static final int TYPE_CPU = 5;
    public static final int TYPE_UNINSTALL_RESIDUE = 7;
    public static final int TYPE_BIG_FILE = 9;
    public static final int TYPE_NET = 10;
    public static final int TYPE_DEEP_CLEAN = 2204;
    public static final int TYPE_POWERFUL_ACCELERATION = 2205;
    // 首页垃圾大小上次取值的时间
    public static final int TYPE_GET_RUBBISH = -2;

    public CleanTimePreferences(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public String preferencesName() {
        return SP_NAME;
    }

    public void saveCleanTime(int type) {
        put(KEY_CLEAN_TIME + type, System.currentTimeMillis());
    }

    public boolean isBest(int type) {
        // A type that was never saved reads 0, so the difference is huge and the answer is false.
        // Saved at 12:00:00 and checked at 12:03:00, 180,000 < 300,000 gives true. Checked at
        // 12:05:00 exactly, 300,000 is not less, so the answer is false. A saved time ahead of the
        // clock also gives true.
        return System.currentTimeMillis() - getLong(KEY_CLEAN_TIME + type, 0) < BEST_STATE_TIME;
    }

    public boolean isBestRubbish() {
        return isBest(TYPE_RUBBISH);
    }

    public boolean isBestMemory() {
        return isBest(TYPE_MEMORY);
    }

    public boolean isBestWx() {
        return isBest(TYPE_WX);
    }

    public boolean isVideoClean() {
        return isBest(TYPE_SHORT_VIDEO);
    }

    public boolean isBestBattery() {
        return isBest(TYPE_BATTERY);
    }

    public boolean isBestCpu() {
        return isBest(TYPE_CPU);
    }

    public boolean isBestBigFile() {
        return isBest(TYPE_BIG_FILE);
    }

    public boolean isBestNet() {
        return isBest(TYPE_NET);
    }

    public boolean isDeepClean() {
        return isBest(TYPE_DEEP_CLEAN);
    }

    public boolean isPowerfulAcceleration() {
        return isBest(TYPE_POWERFUL_ACCELERATION);
    }

    /**
     * The home screen's rubbish size is taken again once BEST_STATE_TIME has passed.
     */
    public boolean isNeedGetRubbish() {
        // On first run nothing is saved yet, so this is true and the size is fetched.
        return !isBest(TYPE_GET_RUBBISH);
    }

    public void saveGetRubbishTime() {
        saveCleanTime(TYPE_GET_RUBBISH);
    }

    public void saveCleanBatteryTime() {
        saveCleanTime(TYPE_BATTERY);
    }

    public void saveVideoCleanTime() {
        saveCleanTime(TYPE_SHORT_VIDEO);
    }

    public void saveUninstallResidueTime() {
        saveCleanTime(TYPE_UNINSTALL_RESIDUE);
    }
}
