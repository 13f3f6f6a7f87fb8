/*
 * Single-method callback receiving the clicked item's position.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface OnItemClickCallback {

     void click(int position);
}
