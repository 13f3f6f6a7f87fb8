package ac.fiikiac.vlg.joxoog.compress;

public class PictureItem {
    public String mPath;
    public String name;
    public long fileSize;
    public boolean isBest;
    public boolean select;

    public String getPath() {
        return mPath;
    }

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
}
