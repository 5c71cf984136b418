/*
 * Plays the MIDI resource in an endless loop; the player is made on the first play and reused, and
 * any exception from the media API is swallowed. isPlaying reports the last request, not the
 * player's state.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/** The looping menu music; where the device refuses a player it carries on silent */
public final class Music {

    public void play() {
        playing = true;
        try {
            if (player == null) {
                player = Manager.createPlayer(getClass().getResourceAsStream("/contentTankRaid/music.mid"), "audio/midi");
                // A loop count of -1 repeats without end.
                player.setLoopCount(-1);
            }
            player.start();
        } catch (Exception e) {
        }
    }

    public void stop() {
        playing = false;
        try {
            if (player != null)
                player.stop();
        } catch (Exception e) {
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    private Player player;
    private boolean playing;
}
