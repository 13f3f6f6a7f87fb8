package ac.fiikiac.vlg.joxoog.compress;

/**
 * A listener type that receives progress values.
 */
public interface DownloadProgressListener {

    /**
     * The listener will be notified when the operation has actually started.
     */
    void onStart();

    /**
     * The listener will be notified when the operation has finished.
     */
    void onFinish();

    /**
     * The listener will be notified whenever the value has changed.
     *
     * @param value The progress value.
     */
    void onProgress(int value);

}
