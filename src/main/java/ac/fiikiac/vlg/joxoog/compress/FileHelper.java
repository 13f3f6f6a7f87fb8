/*
 * Static file helpers: one reads the package name and version code of an apk through the package
 * manager, the other deletes a file or a whole directory tree depth-first.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.pm.PackageInfo;

import java.io.File;

public class FileHelper {

    /**
     * 读取 apk 文件的包名和版本号，不是 apk 时返回 null
     */
    public static ApkInfo getApkInfo(String apkPath) {
        // Flags 0 asks for basic package data only; a null result means the file could not be
        // parsed as a package.
        PackageInfo info = AppDatabaseProvider.getInstance().getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info == null) {
            return null;
        }
        return new ApkInfo(info.packageName, info.versionCode);
    }

    /**
     * 删除文件或整个目录
     */
    public static boolean deleteTarget(String path) {
        return deleteTarget(new File(path));
    }

    private static boolean deleteTarget(File file) {
        // listFiles returns null for a plain file or an unreadable directory, which ends the
        // recursion there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTarget(child);
            }
        }
        // Children go first because a directory can only be deleted once empty; the result reports
        // only this file, so a failed child shows as false here.
        return file.delete();
    }
}
