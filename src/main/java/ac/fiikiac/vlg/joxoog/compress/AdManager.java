package ac.fiikiac.vlg.joxoog.compress;

import java.util.HashMap;

/**
 * Holds the cleaning data of each FileCleanType category.
 */
public class AdManager {
    public static final AdManager sInstance = new AdManager();
    public final HashMap<Integer, Object> mCleanData = new HashMap<>();

    public static AdManager getInstance() {
        return sInstance;
    }

    /**
     * Drops the data of that category.
     */
    public void destroy(int type) {
        mCleanData.remove(type);
    }
}
