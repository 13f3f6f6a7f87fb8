/*
 * Marker view contract that adds nothing to MvpView.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface SpinnerView extends MvpView {
}
