/*
 * A mutable bean for one menu entry. The icon, description and button text are held as ints, while
 * label holds the text itself. menuEvent is the callback run on a click.
 */
package ac.fiikiac.vlg.joxoog.compress;

/**
 * One entry of the home screen's menus: its icon, label, description and button text, and what a click does.
 */
public class CleanMenuItem {
    public int iconId;
    public String label;
    public int funDescId;
    public int funNextTextId;
    public MenuEvent menuEvent;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getFunDescId() {
        return funDescId;
    }

    public void setFunDescId(int funDescId) {
        this.funDescId = funDescId;
    }

    public int getFunNextTextId() {
        return funNextTextId;
    }

    public void setFunNextTextId(int funNextTextId) {
        this.funNextTextId = funNextTextId;
    }

    public MenuEvent getMenuEvent() {
        return menuEvent;
    }

    public void setMenuEvent(MenuEvent menuEvent) {
        this.menuEvent = menuEvent;
    }

    /**
     * Receives the position of the clicked entry as given by whoever shows the menu; an item with
     * no MenuEvent set leaves menuEvent null.
     */
    public interface MenuEvent {
        void click(int position);
    }
}
