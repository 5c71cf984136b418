package unnamed;

import javax.microedition.lcdui.Graphics;

/** A labelled entry that runs its action; a disabled one is grey */
public class MenuItem {

    public MenuItem(Action action, String label) {
        this.action = action;
        this.label = label;
    }

    void select() {
        if (action != null && action.isEnabled())
            action.execute();
    }

    /** Draws the item at y and returns its height */
    int draw(int y, boolean selected) {
        Graphics g = Game.graphics;
        int height = TextRenderer.FONT.getHeight() + 4;
        if (selected) {
            g.setColor(0x6c7020);
            g.fillRect(10, y, Game.screenWidth - 20, height);
        }
        g.setColor(action.isEnabled() ? 0xffffff : 0x808080);
        TextRenderer.drawString(label, Game.screenWidth / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
        return height;
    }

    final Action action;
    String label;
}
