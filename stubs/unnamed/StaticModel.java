package unnamed;

/** Stand-in for the 3D engine's model; the art is missing, so it is blank. */
public class StaticModel extends Node {
}
