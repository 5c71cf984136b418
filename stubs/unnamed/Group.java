package unnamed;

import java.util.Vector;

/** Stand-in for the 3D engine's group of nodes. */
public final class Group extends Node {

    public void addChild(Node child) {
        children.addElement(child);
    }

    public void setLayer(short layer) {
        this.layer = layer;
    }

    final Vector children = new Vector();
    short layer;
}
