/*
 * Shows a fixed page of the menu when run, and is always enabled.
 */
package unnamed;

public final class GoToPageAction implements Action {

    public GoToPageAction(Menu menu, int page) {
        this.menu = menu;
        this.page = page;
    }

    public void execute() {
        menu.setCurrentPage(page);
    }

    public boolean isEnabled() {
        return true;
    }

    private final Menu menu;
    private final int page;
}
