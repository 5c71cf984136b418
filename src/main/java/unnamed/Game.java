/*
 * Runs the game: start loads the saved settings, makes the full-screen canvas and the shared
 * graphics, renderer and music, queues the first scene and starts the loop thread. Each pass of
 * run swaps in a queued scene, gives it its timings and the last key, then advances, renders and
 * updates it under the class lock before flushing to the screen, aiming at 40 ms a frame. Key and
 * pointer events come on the UI thread and reach the scene through FrameInput or onPointer.
 * Settings are kept as three bytes in one record.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** The canvas, the game loop and the state that scenes share */
public final class Game extends GameCanvas implements Runnable {

    private Game() {
        super(false);
        setFullScreenMode(true);
    }

    public static void start(MIDlet m) {
        midlet = m;
        load();
        extraItemLabel = m.getAppProperty("Extra-Label");
        if (extraItemLabel != null)
            menuFlags |= 1;
        // Less than 2 MB of total heap selects compact mode.
        compactMode = Runtime.getRuntime().totalMemory() < 2097152;
        Game game = new Game();
        Display.getDisplay(m).setCurrent(game);
        graphics = game.getGraphics();
        screenWidth = game.getWidth();
        screenHeight = game.getHeight();
        graphics3D = new Graphics3D();
        renderer = new Renderer();
        music = new Music();
        // The scene is only queued here; the loop thread initializes it on its first pass.
        setScene(new GameScene());
        running = true;
        new Thread(game).start();
    }

    public static void setScene(Scene s) {
        next = s;
    }

    public void run() {
        long last = System.currentTimeMillis();
        long began = last;
        while (running) {
            long start = System.currentTimeMillis();
            // Holding the class lock for a whole frame lets other threads, such as test drawing,
            // act only between frames.
            synchronized (Game.class) {
                // A queued scene takes over at a frame boundary: the old one is destroyed first,
                // and time restarts from this frame.
                if (next != null) {
                    if (scene != null)
                        scene.destroy();
                    scene = next;
                    next = null;
                    scene.initialize();
                    began = start;
                }
                // On the first pass last was read just before the loop, so frameTime starts near
                // 0.
                scene.frameTime = start - last;
                scene.time = start - began;
                last = start;
                int key = FrameInput.take();
                if (key != 0)
                    scene.keyPressed(key);
                // If handling the key cleared running, the loop ends before the frame is advanced
                // or drawn.
                if (!running)
                    return;
                scene.advanceFrame();
                scene.render();
                scene.update();
            }
            flushGraphics();
            // left is what remains of 40 ms: a 25 ms frame sleeps 15 ms, and one taking 40 ms or
            // more does not sleep.
            long left = 40 - (System.currentTimeMillis() - start);
            scene.onIdle(start, left);
            if (left > 0) {
                try {
                    Thread.sleep(left);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /** Digit keys are bits 0-9, fire 12, up 15, down 16, the left soft key 17 and the right 18 */
    protected void keyPressed(int code) {
        // For example '3' gives 1 << 3 = 8, and the left soft key, code -6, gives 1 << 17.
        int bits = 0;
        if (code >= '0' && code <= '9')
            bits = 1 << (code - '0');
        else if (code == -6)
            bits = 1 << 17;
        else if (code == -7)
            bits = 1 << 18;
        else {
            int action = getGameAction(code);
            // Any other game action gives 0, which the loop ignores.
            bits = action == FIRE ? 1 << 12 : action == UP ? 1 << 15 : action == DOWN ? 1 << 16 : 0;
        }
        FrameInput.press(bits);
    }

    protected void pointerPressed(int x, int y) {
        pointerY = y;
    }

    protected void pointerDragged(int x, int y) {
        // The scene gets the distance moved up since the last event: pressed at 100 and dragged to
        // 60 gives 40.
        scene.onPointer(pointerY - y);
        pointerY = y;
    }

    public static void save() {
        try {
            RecordStore store = RecordStore.openRecordStore("settings", true);
            // The level is kept in a single byte after the two flags.
            byte[] data = { (byte) (soundEnabled ? 1 : 0), (byte) (vibrationEnabled ? 1 : 0), (byte) level };
            // The store holds one record, id 1: the first save adds it, later ones overwrite it.
            if (store.getNumRecords() == 0)
                store.addRecord(data, 0, data.length);
            else
                store.setRecord(1, data, 0, data.length);
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    static void load() {
        try {
            RecordStore store = RecordStore.openRecordStore("settings", true);
            // With no record yet the defaults stay: sound and vibration on, level 0; a failing
            // store also leaves the values in memory as they are.
            if (store.getNumRecords() > 0) {
                byte[] data = store.getRecord(1);
                soundEnabled = data[0] != 0;
                vibrationEnabled = data[1] != 0;
                level = data[2];
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
        }
    }

    public static void shutdown() {
        // The settings are saved first; clearing running then ends the loop at its next check.
        save();
        music.stop();
        running = false;
    }

    public static MIDlet midlet;
    public static int screenWidth;
    public static int screenHeight;
    public static Graphics graphics;
    public static Graphics3D graphics3D;
    public static Renderer renderer;
    public static Music music;
    public static int menuFlags;
    public static String extraItemLabel;
    public static boolean soundEnabled = true;
    public static boolean vibrationEnabled = true;
    public static boolean compactMode;
    /** The level reached, 0 before any game */
    public static int level;
    static Scene scene;
    private static Scene next;
    static boolean running;
    private int pointerY;
}
