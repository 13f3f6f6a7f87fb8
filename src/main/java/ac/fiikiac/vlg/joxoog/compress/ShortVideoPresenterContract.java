/*
 * Marker contract extending MvpView and adding no operations of its own.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ShortVideoPresenterContract extends MvpView {
}
