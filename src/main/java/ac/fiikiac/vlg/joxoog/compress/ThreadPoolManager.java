/*
 * Builds one shared cached pool on the first getThreadPool() call; synchronized keeps two first
 * callers from each creating one.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    public static ExecutorService sThreadPool;

    public static synchronized ExecutorService getThreadPool() {
        if (sThreadPool == null) {
            sThreadPool = Executors.newCachedThreadPool();
        }
        return sThreadPool;
    }
}
