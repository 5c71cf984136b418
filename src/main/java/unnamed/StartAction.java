/*
 * Starts a new game: sets level 1, saves it, then queues the play scene.
 */
package unnamed;

public final class StartAction implements Action {

    public StartAction(GameScene scene) {
    }

    public void execute() {
        Game.level = 1;
        Game.save();
        Game.setScene(new PlayScene());
    }

    public boolean isEnabled() {
        return true;
    }
}
