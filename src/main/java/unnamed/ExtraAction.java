package unnamed;

import javax.microedition.io.ConnectionNotFoundException;

/** Opens the Extra-URL application property, then blocks the menu keys for a while */
public final class ExtraAction implements Action {

    public ExtraAction(GameScene scene) {
    }

    public void execute() {
        try {
            Game.midlet.platformRequest(Game.midlet.getAppProperty("Extra-URL"));
        } catch (ConnectionNotFoundException e) {
        }
        GameScene.resetCooldown(0);
    }

    public boolean isEnabled() {
        return true;
    }
}
