/*
 * A menu item with no action that draws its lines from y, moved up by the shared scroll offset and
 * clipped to the area above the soft keys.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** Lines of text, moved by TextScroller */
public final class TextPanel extends MenuItem {

    public TextPanel() {
        super(null, null);
    }

    public void setLines(String[] lines) {
        this.lines = lines;
    }

    int draw(int y, boolean selected) {
        Graphics g = Game.graphics;
        int height = TextRenderer.FONT.getHeight();
        g.setColor(0xffffff);
        // The clip ends 24 pixels above the bottom, where the soft key labels are drawn.
        g.setClip(0, y, Game.screenWidth, Game.screenHeight - 24 - y);
        for (int i = 0; i < lines.length; i++)
            TextRenderer.drawString(lines[i], 12, y + i * height - TextScroller.offset, Graphics.TOP | Graphics.LEFT);
        g.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        return lines.length * height;
    }

    /**
     * Set once when the class loads, leaving 12 pixels each side, so Game.screenWidth must be set
     * by then.
     */
    public static int lineWidth = Game.screenWidth - 24;
    private String[] lines;
}
