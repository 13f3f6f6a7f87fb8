/*
 * One static, mutable list that any code can read or append to; it is a plain ArrayList with no
 * locking.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 额外扫描的目录：（类别，外部存储下的相对路径）。具体目录未知，列表为空。
 */
public class ScanPaths {
    public static final List<Pair<String, String>> list = new ArrayList<>();
}
