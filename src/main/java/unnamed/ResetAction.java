package unnamed;

/** Forgets the level reached and goes back to the options page */
public final class ResetAction implements Action {

    public ResetAction(GameScene scene) {
        this.scene = scene;
    }

    public void execute() {
        Game.level = 0;
        Game.save();
        GameScene.getMenu(scene).setCurrentPage(1);
    }

    public boolean isEnabled() {
        return true;
    }

    private final GameScene scene;
}
