/*
 * Flips the sound setting, starts or stops the music to match, then saves the settings.
 */
package unnamed;

public final class SoundToggleAction implements Action {

    public SoundToggleAction(GameScene scene) {
    }

    public void execute() {
        Game.soundEnabled = !Game.soundEnabled;
        if (Game.soundEnabled)
            Game.music.play();
        else
            Game.music.stop();
        Game.save();
    }

    public boolean isEnabled() {
        return true;
    }
}
