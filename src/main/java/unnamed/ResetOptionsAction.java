package unnamed;

/** Turns sound and vibration back on and rebuilds the menu so the toggles show it */
public final class ResetOptionsAction implements Action {

    public ResetOptionsAction(GameScene scene) {
        this.scene = scene;
    }

    public void execute() {
        Game.soundEnabled = true;
        Game.vibrationEnabled = true;
        Game.save();
        scene.destroy();
        scene.initialize();
        GameScene.getMenu(scene).setCurrentPage(1);
    }

    public boolean isEnabled() {
        return true;
    }

    private final GameScene scene;
}
