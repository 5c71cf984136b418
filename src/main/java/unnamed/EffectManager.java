/*
 * Keeps a fixed pool of effect slots: trigger claims the first free slot at a node's position,
 * update ages the live slots by the elapsed time and frees those past lifetime, and render draws
 * the one shared model at each live position. When every slot is busy, trigger drops the request.
 */
package unnamed;

/** Up to count effects at once, each free again once older than lifetime */
public final class EffectManager {

    public EffectManager(int count, int lifetime, int i, int j, int k, StaticModel model, Renderer renderer,
            AnimatedModel animated) {
        this.lifetime = lifetime;
        this.model = model;
        this.renderer = renderer;
        ages = new int[count];
        positions = new Vector3[count];
        // new int[] fills the ages with 0, which would count as live with no position, so every
        // slot is marked free here first.
        dispose();
    }

    public void trigger(Node node) {
        for (int i = 0; i < ages.length; i++) {
            if (ages[i] < 0) {
                ages[i] = 0;
                // The coordinates are copied into a new Vector3, so the effect stays where the
                // node was when triggered.
                positions[i] = new Vector3(node.getX(), node.getY(), node.getZ());
                return;
            }
        }
    }

    public void update(int ms) {
        for (int i = 0; i < ages.length; i++) {
            // The age grows before the test: with lifetime 500, a slot at 480 given 40 ms reaches
            // 520 and is freed, while one reaching exactly 500 is still drawn.
            if (ages[i] >= 0 && (ages[i] += ms) > lifetime)
                ages[i] = -1;
        }
    }

    public void render() {
        for (int i = 0; i < ages.length; i++) {
            if (ages[i] >= 0) {
                model.setTranslation(positions[i].x, positions[i].y, positions[i].z);
                renderer.render(model);
            }
        }
    }

    public void dispose() {
        for (int i = 0; i < ages.length; i++)
            ages[i] = -1;
    }

    /** Age of each effect in ms, -1 when free */
    final int[] ages;
    private final Vector3[] positions;
    private final int lifetime;
    private final StaticModel model;
    private final Renderer renderer;
}
