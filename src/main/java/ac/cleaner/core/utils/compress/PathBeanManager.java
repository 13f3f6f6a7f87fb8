/*
 * Keeps one process-wide list of PathNode entries behind a lazily created singleton. Callers read
 * and fill the same mutable list through getPathBeanList.
 */
package ac.cleaner.core.utils.compress;

import ac.fiikiac.vlg.joxoog.compress.PathNode;

import java.util.ArrayList;
import java.util.List;

/**
 * 已解析的应用数据目录（PathNode）列表
 */
public class PathBeanManager {
    public static PathBeanManager sInstance;

    public List<PathNode> mPathBeanList = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls create only one instance here.
     */
    public static synchronized PathBeanManager getInstance() {
        if (sInstance == null) {
            sInstance = new PathBeanManager();
        }
        return sInstance;
    }

    public List<PathNode> getPathBeanList() {
        return mPathBeanList;
    }
}
