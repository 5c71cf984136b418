package unnamed;

/** Stand-in for the 3D engine's renderer: it draws nothing. */
public final class Renderer {

    public void setCamera(Camera camera) {
    }

    public void render(Node node) {
    }

    public void endFrame(long time) {
    }
}
