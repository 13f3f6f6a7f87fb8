/*
 * Progress callback that also receives integer percent updates for the UI.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ProgressListener extends ProgressCallback{

    void updateUI(int percent);

}
