package unnamed;

/** Stand-in for the 3D engine's scene node: it keeps its place. */
public class Node {

    public void setTranslation(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void setRotation(int x, int y, int z) {
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    private int x;
    private int y;
    private int z;
}
