/*
 * A mutable holder for the progress of a clean scan: an init flag, a total and a current size, a
 * display time, and two int-keyed SparseArrays of CleanItem. It has no logic of its own; every
 * getter and setter reads or replaces one field directly.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.util.SparseArray;

public class CleanScanState {
    /**
     * Starts false and changes only through setInit or direct writes, since every field is public.
     */
    public boolean mInit = false;
    public long mTotalSize;
    public long mCurSize;
    public int mShowTime;
    /**
     * Both arrays start empty rather than null, but a setter may later store null or a shared
     * instance, because each setter assigns the reference it is given as it is.
     */
    public SparseArray<CleanItem> mCleanItemSparseArray = new SparseArray<>();
    public SparseArray<CleanItem> mCleanItemBySize = new SparseArray<>();

    public CleanScanState() {

    }

    public boolean isInit() {
        return mInit;
    }

    public void setInit(boolean init) {
        this.mInit = init;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long totalSize) {
        this.mTotalSize = totalSize;
    }

    public long getCurSize() {
        return mCurSize;
    }

    public void setCurSize(long curSize) {
        this.mCurSize = curSize;
    }

    public int getShowTime() {
        return mShowTime;
    }

    public void setShowTime(int showTime) {
        this.mShowTime = showTime;
    }

    /**
     * Returns the live array, not a copy, so changes made by the caller show up in this object.
     */
    public SparseArray<CleanItem> getCleanItemSparseArray() {
        return mCleanItemSparseArray;
    }

    public void setCleanItemSparseArray(SparseArray<CleanItem> cleanItemSparseArray) {
        this.mCleanItemSparseArray = cleanItemSparseArray;
    }

    public SparseArray<CleanItem> getCleanItemBySize() {
        return mCleanItemBySize;
    }

    public void setCleanItemBySize(SparseArray<CleanItem> cleanItemBySize) {
        this.mCleanItemBySize = cleanItemBySize;
    }

    public void idleSpin6() {
        int i = 0;
        while (i < 6) {
            i++;
        }
    }
}
