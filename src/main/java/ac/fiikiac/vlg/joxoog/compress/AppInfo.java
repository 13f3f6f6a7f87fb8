/*
 * Holds only a package name. AutoCleanFragment counts lists of these.
 */
package ac.fiikiac.vlg.joxoog.compress;

public class AppInfo {
    public String packageName;
}
