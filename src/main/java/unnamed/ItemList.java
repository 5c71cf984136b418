/*
 * Keeps a page's items and a wrapping selection index.
 */
package unnamed;

import java.util.Vector;

/** Items of a page, one of them selected */
public abstract class ItemList {

    public void add(MenuItem item) {
        items.addElement(item);
    }

    void move(int step) {
        // Adding the size keeps the sum non-negative: with 6 items, moving up from 0 gives 5.
        selected = (selected + step + items.size()) % items.size();
    }

    MenuItem selected() {
        return (MenuItem) items.elementAt(selected);
    }

    abstract void draw();

    final Vector items = new Vector();
    int selected;
}
