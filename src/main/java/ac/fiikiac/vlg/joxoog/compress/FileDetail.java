/*
 * Mutable holder for a file's name, path and byte size, which can be filled through the setters or
 * the public fields alike.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class FileDetail {
    public String fileName;
    public String filePath;
    public long fileSize;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
