/*
 * Marker view contract that adds nothing to MvpView.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ContentView extends MvpView {
}
