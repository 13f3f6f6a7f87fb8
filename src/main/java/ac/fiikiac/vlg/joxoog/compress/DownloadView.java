/*
 * Download progress listener that also supplies the update details and accepts an error.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface DownloadView extends DownloadProgressListener {

    UpdateInfo getInfo();

    void setError(ErrorInfo error);
}
