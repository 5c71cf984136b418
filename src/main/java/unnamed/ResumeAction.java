package unnamed;

/** Plays on at the saved level, once a game was started */
public final class ResumeAction implements Action {

    public ResumeAction(GameScene scene) {
    }

    public void execute() {
        Game.setScene(new PlayScene());
    }

    public boolean isEnabled() {
        return Game.level > 0;
    }
}
