package unnamed;

/** A screen that the game loop runs, one frame at a time */
public abstract class Scene {

    public abstract int initialize();

    public abstract void keyPressed(int key);

    public abstract void destroy();

    public abstract void render();

    public void onPointer(int dy) {
    }

    public void update() {
    }

    public void onIdle(long frameStart, long left) {
    }

    public void advanceFrame() {
    }

    /** Milliseconds of the last frame */
    protected long frameTime;
    /** Milliseconds since the scene began */
    protected long time;
}
