/*
 * Holds what a page is made of; select runs the OK button's action when it has one, else the
 * selected item, and back runs the Back button's action when there is one.
 */
package unnamed;

/** A page of the menu: a background, a list and the two soft buttons */
public abstract class MenuPage {

    public void setBackground(MenuBackground background) {
        this.background = background;
    }

    public void setContent(ItemList content) {
        this.content = content;
    }

    public void setActionButton(SoftButton button) {
        actionButton = button;
    }

    public void setBackButton(SoftButton button) {
        backButton = button;
    }

    void select() {
        // A page with an action button, such as a confirmation page, ignores which item is
        // selected.
        if (actionButton != null && actionButton.action != null)
            actionButton.action.execute();
        else
            content.selected().select();
    }

    void back() {
        if (backButton != null)
            backButton.action.execute();
    }

    abstract void draw();

    MenuBackground background;
    ItemList content;
    SoftButton actionButton;
    SoftButton backButton;
}
