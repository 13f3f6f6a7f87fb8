/*
 * Declares the callback through which an observer receives each file's info together with an
 * integer type.
 */
package ac.cleaner.core.utils.compress;

import ac.fiikiac.vlg.joxoog.compress.CleanFileInfo;

public interface CleanCallbacks {

    interface FileObserver {
        void onFileInfo(int type, CleanFileInfo info);
    }
}
