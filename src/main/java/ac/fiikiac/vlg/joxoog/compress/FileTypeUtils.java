/*
 * Classifies a file by its lowercased name suffix as apk, log or temporary (.tmp or .temp); only
 * the name is checked, never the content.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.io.File;

public class FileTypeUtils {

    public static boolean isApk(File file) {
        return file.getName().toLowerCase().endsWith(".apk");
    }

    public static boolean isLog(File file) {
        return file.getName().toLowerCase().endsWith(".log");
    }

    public static boolean isTempFile(File file) {
        String name = file.getName().toLowerCase();
        return name.endsWith(".tmp") || name.endsWith(".temp");
    }
}
