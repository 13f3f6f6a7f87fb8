/*
 * Two static SparseArrays keyed by an int clean type, one of them for deep scans. SparseArray has
 * no locking, so they should be read and written from one thread.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.util.SparseArray;

/**
 * The scans still running or just ended, kept by clean type (a deep scan apart).
 */
public class ScanDataCache {
    public static SparseArray<CleanScanState> sCleanListDataSparseArray = new SparseArray<>();
    public static SparseArray<CleanScanState> sDeepCleanListDataSparseArray = new SparseArray<>();
}
