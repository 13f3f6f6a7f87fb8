/*
 * Receiver for update-check results: an info string or an ErrorInfo.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ErrorInfoSink {

    void setInfo(String info);

    void setError(ErrorInfo error);

}
