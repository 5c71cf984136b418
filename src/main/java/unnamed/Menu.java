package unnamed;

import java.util.Vector;

/** Pages numbered in the order they are added, one of them shown */
public final class Menu {

    public void addPage(MenuPage page) {
        pages.addElement(page);
    }

    public int getCurrentPage() {
        return current;
    }

    /** Shows the page with its text scrolled back to the top */
    public void setCurrentPage(int page) {
        current = page;
        TextScroller.offset = 0;
    }

    public void moveUp() {
        page().content.move(-1);
    }

    public void moveDown() {
        page().content.move(1);
    }

    public void select() {
        page().select();
    }

    public void back() {
        page().back();
    }

    public void update() {
        page().draw();
    }

    MenuPage page() {
        return (MenuPage) pages.elementAt(current);
    }

    private final Vector pages = new Vector();
    private int current;
}
