/*
 * Two static maps from an int clean type to a scan, shared by every screen; SparseArray is not
 * synchronized, so both are meant for one thread.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.util.SparseArray;

/**
 * The clean lists' scans kept for the screens that show them, by clean type (a deep scan apart).
 */
public class CleanDataCache {
    public static SparseArray<CleanScanState> sCleanListDataSparseArray = new SparseArray<>();
    public static SparseArray<CleanScanState> sDeepCleanListDataSparseArray = new SparseArray<>();
}
