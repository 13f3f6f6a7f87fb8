/*
 * Single-method callback that gets an int index on click(); the implementer decides what that
 * index selects.
 */
package ac.fiikiac.vlg.joxoog.compress;

public interface TabMenuEvent {
    void click(int index);
}
