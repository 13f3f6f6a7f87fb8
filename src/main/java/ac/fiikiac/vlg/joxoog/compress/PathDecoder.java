/*
 * Base for decoders that fill a PathNode from a scan rule, with root and rule split by
 * SEPARATOR_DOUBLE; subclasses implement decode, and the helpers map a root to a directory and
 * prefix it with the external storage root.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Environment;

import java.io.File;

/**
 * 解析扫描路径：根目录与子路径规则之间用 SEPARATOR_DOUBLE 分开
 */
public abstract class PathDecoder {
    public static final String SEPARATOR_DOUBLE = "//";

    public String getDirPath(String rootPath) {
        return rootPath;
    }

    public String getFullPath(String dirPath) {
        return Environment.getExternalStorageDirectory().getPath() + File.separator + dirPath;
    }

    public abstract boolean decode(PathNode root);
}
