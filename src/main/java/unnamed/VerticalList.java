package unnamed;

/** Items down the screen, drawn once the list is visible */
public final class VerticalList extends ItemList {

    public static void setVisible(boolean visible) {
        VerticalList.visible = visible;
    }

    void draw() {
        if (visible) {
            int y = 12;
            for (int i = 0; i < items.size(); i++)
                y += ((MenuItem) items.elementAt(i)).draw(y, i == selected);
        }
    }

    private static boolean visible;
}
