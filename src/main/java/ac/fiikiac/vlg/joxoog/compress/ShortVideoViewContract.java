/*
 * Marker view contract with no members beyond those inherited from MvpView.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface ShortVideoViewContract extends MvpView {
}
