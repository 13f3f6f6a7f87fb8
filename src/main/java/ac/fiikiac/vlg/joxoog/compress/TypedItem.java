/*
 * A contract for items that report an int type, such as a list view type chosen per item.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface TypedItem {
    int getItemType();
}
