package unnamed;

/**
 * Stand-in for the play part of the game, which is not here: it shows the level and the right
 * soft key goes back to the menu.
 */
public final class PlayScene extends Scene {

    public int initialize() {
        FrameInput.start();
        DigitFont.loadDigits();
        return 0;
    }

    public void keyPressed(int key) {
        if (key == 262144)
            Game.setScene(new GameScene());
    }

    public void destroy() {
        FrameInput.stop();
        DigitFont.unloadDigits();
    }

    public void render() {
        Game.graphics.setColor(0);
        Game.graphics.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
        DigitFont.drawNumberPadded(Game.level, Game.screenWidth / 2, Game.screenHeight / 2, 2, true);
    }
}
