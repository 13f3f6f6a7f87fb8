/*
 * A generic contract for an item that exposes a list of child items of type T.
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.List;

public interface ExpandableItem<T> {
    List<T> getSubItems();
}
