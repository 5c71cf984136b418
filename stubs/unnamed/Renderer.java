package unnamed;

/** Stand-in for the 3D engine's renderer: it keeps the camera and draws nothing. */
public final class Renderer {

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void render(Node node) {
    }

    public void endFrame(long time) {
    }

    Camera camera;
}
