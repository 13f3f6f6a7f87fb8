/*
 * Outcome callback for scan or clean work: success, failure with a message, or cancellation.
 */
package ac.fiikiac.vlg.joxoog.compress;

/**
 * 扫描、清理回调接口
 *
 */

public interface ScanCleanCallback {
    void onSuccess();
    void onFail(String msg);

    void onCancel();
}
