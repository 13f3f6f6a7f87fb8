package ac.fiikiac.vlg.joxoog.compress;

public class FileInfo {
    public String name;
    public String path;
    public long size;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public void cloneFromFileInfo(FileInfo info) {
        name = info.name;
        path = info.path;
        size = info.size;
    }
}
