/*
 * An empty marker interface with no methods.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface BaseView {
}
