package unnamed;

/** Draws the background, the list and the soft buttons */
public final class StandardPage extends MenuPage {

    void draw() {
        background.draw();
        content.draw();
        if (actionButton != null)
            actionButton.draw();
        if (backButton != null)
            backButton.draw();
    }
}
