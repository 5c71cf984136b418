/*
 * Starts the game on the first startApp only, saves and stops it in destroyApp, and keeps the last
 * created instance in a static field.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

/** The MIDlet */
public final class App extends MIDlet {

    public App() {
        instance = this;
    }

    protected void startApp() {
        // startApp can run again after a pause, and the flag keeps the game from being started
        // twice.
        if (!started) {
            started = true;
            Game.start(this);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        Game.shutdown();
    }

    public void exit() {
        notifyDestroyed();
    }

    public static App instance;
    private boolean started;
}
