package unnamed;

/** Stand-in for the 3D engine's camera. */
public final class Camera extends Node {

    public static Camera create(int width, int height, int fov, int near, int far) {
        return new Camera();
    }
}
