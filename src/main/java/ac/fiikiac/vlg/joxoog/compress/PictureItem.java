/*
 * A picture entry with path, name, size and selection flags; for a group of similar pictures,
 * childData holds the members and selectSize the total size of those selected, both set from
 * outside.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public class PictureItem {
    public String mPath;
    public String name;
    public long fileSize;
    public boolean isBest;
    public boolean select;
    // 相似图片的一组：组内的图片和其中选中的大小
    public List<PictureItem> childData;
    public long selectSize;

    public String getPath() {
        return mPath;
    }

    /**
     * Writes mPath, the field that getPath reads.
     */
    public void setBeanPath(String path) {
        this.mPath = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public long getSelectSize() {
        return selectSize;
    }

    public void setSelectSize(long selectSize) {
        this.selectSize = selectSize;
    }
}
