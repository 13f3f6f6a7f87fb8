/*
 * Gathers the result of a junk scan as six lists of JunkInfo, one per category, plus a total size
 * that is stored on its own and not derived from the lists. getJunkList maps a numeric category id
 * to one of the six lists, and the fluent setters return this so a result can be built in one
 * chained expression.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.ArrayList;

public class JunkScanResult {
    public ArrayList<JunkInfo> mSysCacheList;
    public ArrayList<JunkInfo> mApkList;
    public ArrayList<JunkInfo> mTempList;
    public ArrayList<JunkInfo> mLogList;
    public ArrayList<JunkInfo> mAdList;
    public ArrayList<JunkInfo> mMemoryList;


    /**
     * Ids 0 to 5 select, in order, system cache, APK, temp, log, ad and memory lists; any other id
     * returns null, and a valid id can also return null when that list was never set.
     */
    public ArrayList<JunkInfo> getJunkList(int categoryID) {
        switch (categoryID) {
            case 0:
                return mSysCacheList;
            case 1:
                return mApkList;
            case 2:
                return mTempList;
            case 3:
                return mLogList;
            case 4:
                return mAdList;
            case 5:
                return mMemoryList;
            default:
                return null;
        }
    }

    /**
     * Never computed from the lists; it stays 0 unless setTotalSize is called or the field is
     * written directly, including after the six-list constructor.
     */
    public long totalSize;

    /**
     * Leaves all six lists null, so callers must set them before using getJunkList or the getters.
     */
    public JunkScanResult(){}

    public JunkScanResult(ArrayList<JunkInfo> mSysCacheList, ArrayList<JunkInfo> mApkList, ArrayList<JunkInfo> mTempList, ArrayList<JunkInfo> mLogList, ArrayList<JunkInfo> mAdList, ArrayList<JunkInfo> mMemoryList) {
        this.mSysCacheList = mSysCacheList;
        this.mApkList = mApkList;
        this.mTempList = mTempList;
        this.mLogList = mLogList;
        this.mAdList = mAdList;
        this.mMemoryList = mMemoryList;
    }

    public ArrayList<JunkInfo> getSysCacheList() {
        return mSysCacheList;
    }

    public JunkScanResult setSysCacheList(ArrayList<JunkInfo> mSysCacheList) {
        this.mSysCacheList = mSysCacheList;
        return this;
    }

    public ArrayList<JunkInfo> getApkList() {
        return mApkList;
    }

    public JunkScanResult setApkList(ArrayList<JunkInfo> mApkList) {
        this.mApkList = mApkList;
        return this;
    }

    public ArrayList<JunkInfo> getTempList() {
        return mTempList;
    }

    public JunkScanResult setTempList(ArrayList<JunkInfo> mTempList) {
        this.mTempList = mTempList;
        return this;
    }

    public ArrayList<JunkInfo> getLogList() {
        return mLogList;
    }

    public JunkScanResult setLogList(ArrayList<JunkInfo> mLogList) {
        this.mLogList = mLogList;
        return this;
    }

    public ArrayList<JunkInfo> getAdList() {
        return mAdList;
    }

    public JunkScanResult setAdList(ArrayList<JunkInfo> mAdList) {
        this.mAdList = mAdList;
        return this;
    }

    public ArrayList<JunkInfo> getMemoryList() {
        return mMemoryList;
    }

    public JunkScanResult setMemoryList(ArrayList<JunkInfo> mMemoryList) {
        this.mMemoryList = mMemoryList;
        return this;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * Unlike the list setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void idleSpin20() {
        int i = 0;
        while (i < 20) {
            i++;
        }
    }
    public void idleSpin19() {
        int i = 0;
        while (i < 19) {
            i++;
        }
    }
}
