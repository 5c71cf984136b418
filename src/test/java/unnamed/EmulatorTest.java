package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.app.Headless;

/** Starts the program in the emulator with no window, once a test JVM, and drives it through its canvas */
public abstract class EmulatorTest {

    static final int UP = -1, DOWN = -2, FIRE = -5, OK = -6, BACK = -7;

    @BeforeClass
    public static void start() throws Exception {
        launch("");
    }

    static void launch(String more) throws Exception {
        Headless.main(("--rms memory --appclassloader system unnamed.App" + more).split(" "));
        while (Game.scene == null)
            Thread.sleep(50);
    }

    @Before
    public void home() throws Exception {
        Game.setScene(new GameScene());
        press();
        press();
    }

    /** Waits until the scene has run 300 ms, past the key cooldown, and then after each key pressed */
    static void press(int... codes) throws Exception {
        for (int i = 0; i <= codes.length; i++) {
            if (i > 0)
                game().keyPressed(codes[i - 1]);
            Scene scene = Game.scene;
            for (long end = scene.time + 300; Game.running && Game.scene == scene && scene.time < end;)
                Thread.sleep(20);
        }
    }

    static Game game() {
        return (Game) Display.getDisplay(App.instance).getCurrent();
    }

    static Menu menu() {
        return GameScene.getMenu((GameScene) Game.scene);
    }

    static MenuItem item(int index) {
        return (MenuItem) menu().page().content.items.elementAt(index);
    }

    /** Draws between two frames on a black image and returns its pixels */
    static int[] draw(int width, int height, Runnable drawing) {
        Image image = Image.createImage(width, height);
        synchronized (Game.class) {
            Graphics screen = Game.graphics;
            Game.graphics = image.getGraphics();
            Game.graphics.fillRect(0, 0, width, height);
            drawing.run();
            Game.graphics = screen;
        }
        int[] rgb = new int[width * height];
        image.getRGB(rgb, 0, width, 0, 0, width, height);
        return rgb;
    }
}
