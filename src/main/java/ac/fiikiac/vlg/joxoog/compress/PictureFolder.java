package ac.fiikiac.vlg.joxoog.compress;

/**
 * Holds only a folder path, as a public field.
 */
public class PictureFolder {
    public String path;
}
