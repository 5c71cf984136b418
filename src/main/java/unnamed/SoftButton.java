package unnamed;

import javax.microedition.lcdui.Graphics;

/** The label of a soft key: OK at the bottom left, Back at the bottom right */
public final class SoftButton {

    public SoftButton(Action action, boolean back) {
        this.action = action;
        this.back = back;
    }

    void draw() {
        Game.graphics.setColor(0xffffff);
        TextRenderer.drawString(Texts.get(back ? 1 : 0), back ? Game.screenWidth - 4 : 4, Game.screenHeight - 2,
                Graphics.BOTTOM | (back ? Graphics.RIGHT : Graphics.LEFT));
    }

    final Action action;
    private final boolean back;
}
