/*
 * Callback pair that marks the start and end of a piece of work.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ProgressCallback {
    void start();
    void end();
}
