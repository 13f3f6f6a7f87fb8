/*
 * Holds scan callback interfaces; DirectoryObserver hears when a directory scan starts and gets
 * the found files when it ends.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface ScanListeners {

    interface DirectoryObserver {
        void onStart();

        void onFinish(List<FileInfo> fileInfoList);
    }
}
