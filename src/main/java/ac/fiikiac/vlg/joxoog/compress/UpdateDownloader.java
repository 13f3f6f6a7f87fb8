/*
 * Downloads the URL into the given file, reporting progress and errors through the view.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.io.File;

public interface UpdateDownloader {
    void download(DownloadView view, String url, File file);
}
