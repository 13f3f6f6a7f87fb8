package ac.fiikiac.vlg.joxoog.compress;

public interface DownloadView extends ProgressListener2 {

    UpdateInfo getInfo();

    void setError(ErrorInfo error);
}
