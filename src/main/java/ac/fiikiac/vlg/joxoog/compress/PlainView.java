/*
 * Marker view interface that adds no callbacks to MvpView.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface PlainView extends MvpView {

}
