/*
 * Checks that exit asks first, and that confirming saves the level, ends the loop and stops the
 * music.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ExitTest extends EmulatorTest {

    @Test
    public void exitAsksThenSavesAndEndsTheLoop() throws Exception {
        assertEquals(6, menu().page().content.items.size());
        // UP wraps from the first of the 6 items to the last; FIRE opens its confirmation and BACK
        // returns to page 0.
        press(UP, FIRE, BACK);
        assertEquals(0, menu().getCurrentPage());
        Game.level = 2;
        press(FIRE, OK);
        assertFalse(Game.running);
        assertFalse(Game.music.isPlaying());
        // Clearing the level before load shows the 2 comes from the store.
        Game.level = 0;
        Game.load();
        assertEquals(2, Game.level);
    }
}
