/*
 * A bag of public fields with some accessors. It is Serializable, so a whole instance can be put
 * in a Bundle or an Intent extra.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.io.Serializable;

/**
 * 一个可清理的文件
 */
public class CleanData implements Serializable {
    public String fileName;
    public String filePath;
    public long fileSize;
    /**
     * lastModified and fileTime are separate fields with separate setters, and nothing here keeps
     * them equal.
     */
    public long lastModified;
    public long fileTime;
    /**
     * Whether the file is picked for cleaning; it starts false.
     */
    public boolean select;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getFileTime() {
        return fileTime;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
