package unnamed;

/** Stand-in for the 3D engine's group of nodes. */
public final class Group extends Node {

    public void addChild(Node child) {
    }

    public void setLayer(short layer) {
    }
}
