package unnamed;

/** Stand-in for the 3D engine's model that can be placed. */
public final class MovableModel extends StaticModel {

    public void setPosition(Vector3 position) {
        setTranslation(position.x, position.y, position.z);
    }
}
