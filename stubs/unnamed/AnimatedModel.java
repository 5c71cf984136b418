package unnamed;

/** Stand-in for the 3D engine's animated model, which is its own animation controller. */
public final class AnimatedModel extends Node {

    public AnimatedModel(StaticModel model) {
    }

    public AnimatedModel getController() {
        return this;
    }

    public void setMode(int mode) {
    }
}
