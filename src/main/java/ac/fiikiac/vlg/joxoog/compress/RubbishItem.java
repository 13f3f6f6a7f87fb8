package ac.fiikiac.vlg.joxoog.compress;

/**
 * Holds one deletable entry: a display name, a filesystem path and a size in bytes.
 */
public class RubbishItem {
    public String name;
    public String path;
    public long size;

    public RubbishItem(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
