package ac.fiikiac.vlg.joxoog.compress;

/**
 * An empty class with no fields or methods.
 */
public class JunkInfo {
}
