package unnamed;

/** Stand-in for the 3D engine's model loader: the art is missing, so every model is blank. */
public final class ModelLoader {

    private ModelLoader() {
    }

    public static MovableModel load(int id) {
        return new MovableModel();
    }
}
