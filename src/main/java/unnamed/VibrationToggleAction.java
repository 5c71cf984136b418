package unnamed;

import javax.microedition.lcdui.Display;

/** Turns vibration on or off, vibrating briefly when turned on */
public final class VibrationToggleAction implements Action {

    public VibrationToggleAction(GameScene scene) {
    }

    public void execute() {
        Game.vibrationEnabled = !Game.vibrationEnabled;
        if (Game.vibrationEnabled)
            Display.getDisplay(Game.midlet).vibrate(200);
        Game.save();
    }

    public boolean isEnabled() {
        return true;
    }
}
