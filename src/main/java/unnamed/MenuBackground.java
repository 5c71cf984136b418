package unnamed;

import javax.microedition.lcdui.Graphics;

/** The frame of the panel behind a page */
public final class MenuBackground {

    void draw() {
        Graphics g = Game.graphics;
        g.setColor(0xc8c070);
        g.drawRoundRect(4, 4, Game.screenWidth - 9, Game.screenHeight - 28, 12, 12);
    }
}
