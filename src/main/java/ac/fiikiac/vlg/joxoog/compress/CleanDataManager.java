/*
 * A process-wide singleton that refreshes stored scan results per category on a pool thread. It
 * records which categories have finished, so callers can check isInit before reading the database.
 * The tracking set is shared between that worker and the callers.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Environment;

import ac.cleaner.core.utils.compress.FileScanUtils;
import app.cleaner.core.data.compress.FileInfoDao;
import base.common.lib.core.app.BaseApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cleaning data by category (FileCleanType): initCleanData scans the phone's storage for the categories
 * the app can scan and keeps their files in the database; a category is "init" once its data is in.
 */
public class CleanDataManager {
    public static final CleanDataManager sInstance = new CleanDataManager();
    public static final int[] SCAN_TYPES = {FileCleanType.TYPE_APK_FILE, FileCleanType.TYPE_TEMP_FILE, FileCleanType.TYPE_LOG_FILE};

    /**
     * Synchronized because the pool thread adds to it while other threads call isInit and destroy.
     */
    public final Set<Integer> mInitTypes = Collections.synchronizedSet(new HashSet<>());

    public static CleanDataManager getInstance() {
        return sInstance;
    }

    public void initCleanData() {
        ThreadPoolManager.getThreadPool().execute(() -> {
            FileInfoDao dao = BaseApplication.getInstance().getAppDatabase().fileInfoDao();
            for (int type : SCAN_TYPES) {
                // One stamp per category goes to both the scan and deleteOldData, and the delete
                // runs only after the insert.
                long updateDataTime = System.currentTimeMillis();
                List<CleanFileInfo> list = new ArrayList<>();
                FileScanUtils.getRubbishData(Environment.getExternalStorageDirectory(), list, type, updateDataTime, false, 0, 0);
                dao.insertFileInfo(new ArrayList<FileInfo>(list));
                dao.deleteOldData(type, updateDataTime);
                // A category counts as init only once both database calls have returned; if a pass
                // throws, the task ends and that category and the later ones stay not init.
                mInitTypes.add(type);
            }
        });
    }

    public boolean isInit(int type) {
        return mInitTypes.contains(type);
    }

    /**
     * The category's data is let go: it has to be initialised again.
     */
    public void destroy(int type) {
        // A pass that is still running can add the type back afterwards.
        mInitTypes.remove(type);
    }
}
