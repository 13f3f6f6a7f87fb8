/*
 * Single callback that reports a failure with its ErrorInfo details.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface FailureListener {

    void onFailure(final ErrorInfo info);

}
