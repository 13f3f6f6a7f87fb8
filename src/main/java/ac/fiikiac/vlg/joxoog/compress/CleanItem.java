/*
 * Public fields with getters and setters; nothing here ties totalSize or curSize to the list, so
 * whoever fills the item keeps them in step.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

/**
 * 一组可清理的文件（按日期或按大小分组）
 */
public class CleanItem {
    public long totalSize;
    public long curSize;
    public List<CleanData> cleanDataList;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getCurSize() {
        return curSize;
    }

    public void setCurSize(long curSize) {
        this.curSize = curSize;
    }

    public List<CleanData> getCleanDataList() {
        return cleanDataList;
    }

    public void setCleanDataList(List<CleanData> cleanDataList) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // here.
        this.cleanDataList = cleanDataList;
    }
}
