/*
 * Menu action, always enabled, that shuts the game down and then exits the application.
 */
package unnamed;

public final class ExitCommand implements Action {

    public ExitCommand(GameScene scene) {
    }

    public final void execute() {
        Game.shutdown();
        App.instance.exit();
    }

    public final boolean isEnabled() {
        return true;
    }
}
