/*
 * Runs the menu in the emulator launched with extra application properties, driving it through key
 * codes and checking pages, labels, saved settings, the current scene and drawn pixels. Each test
 * starts from the main page set up by the base class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;

/** The jobs of the menu, run with the application properties of program.jad */
public class ProgramTest extends EmulatorTest {

    @BeforeClass
    public static void start() throws Exception {
        // The leading space matters, since launch appends this to an argument string that it
        // splits on spaces.
        launch(" --propertiesjad src/test/resources/program.jad");
    }

    @Test
    public void keysMoveWrapSelectAndGoBackAfterTheCooldown() throws Exception {
        // With seven items here, '2' is expected to act as up, wrapping the selection from 0 to 6.
        press('2');
        assertEquals(6, menu().page().content.selected);
        // DOWN, '8' and DOWN move 6 to 0, 1 and 2, and FIRE on item 2 opens the options page.
        press(DOWN, '8', DOWN, FIRE);
        assertEquals(1, menu().getCurrentPage());
        // BACK keeps the main page's selection at 2, '8' twice moves it to 4, and '5' selects it,
        // opening page 3.
        press(BACK, '8', '8', '5');
        assertEquals(3, menu().getCurrentPage());
        // BACK shows the main page with item 4 still selected, so OK, the left soft key, opens
        // page 3 again.
        press(BACK, OK);
        assertEquals(3, menu().getCurrentPage());
        home();
        // 65536 is bit 16, the down bit; the two calls come with no wait between them, and only
        // the first is expected to move the selection.
        Game.scene.keyPressed(65536);
        Game.scene.keyPressed(65536);
        assertEquals(1, menu().page().content.selected);
    }

    @Test
    public void soundTogglesTheMusicAndIsSavedAndShown() throws Exception {
        // FIRE on the options page toggles its first item, sound.
        press(DOWN, DOWN, FIRE, FIRE);
        assertEquals("Sound - Off", item(0).label);
        assertFalse(Game.music.isPlaying());
        // Setting the flag before load shows that Off came from the store.
        Game.soundEnabled = true;
        Game.load();
        assertFalse(Game.soundEnabled);
        // After home builds a new scene, the label still reads Off, so it follows the saved
        // setting.
        home();
        press(DOWN, DOWN, FIRE);
        assertEquals("Sound - Off", item(0).label);
        press(FIRE);
        assertTrue(Game.music.isPlaying());
    }

    @Test
    public void vibrationToggleIsSaved() throws Exception {
        press(DOWN, DOWN, FIRE, DOWN, FIRE);
        assertEquals("Vibration - Off", item(1).label);
        Game.vibrationEnabled = true;
        Game.load();
        assertFalse(Game.vibrationEnabled);
    }

    @Test
    public void resetProgressAsksThenForgetsTheLevel() throws Exception {
        Game.level = 3;
        // UP twice from item 0 reaches the reset progress item; FIRE asks, and BACK leaves without
        // running it.
        press(DOWN, DOWN, FIRE, UP, UP, FIRE, BACK);
        assertEquals(3, Game.level);
        // OK confirms, and ResetAction saves level 0 and shows page 1.
        press(FIRE, OK);
        assertEquals(1, menu().getCurrentPage());
        Game.level = 5;
        Game.load();
        assertEquals(0, Game.level);
        // Back on the main page, UP moves from item 2 to item 1, which needs a level above 0, so
        // FIRE leaves the menu scene in place.
        press(BACK, UP, FIRE);
        assertTrue(Game.scene instanceof GameScene);
    }

    @Test
    public void resetOptionsTurnsBothBackOn() throws Exception {
        Game.soundEnabled = Game.vibrationEnabled = false;
        // UP from item 0 wraps to the reset options item; FIRE asks and OK confirms.
        press(DOWN, DOWN, FIRE, UP, FIRE, OK);
        assertEquals(1, menu().getCurrentPage());
        // The labels read On because ResetOptionsAction rebuilds the scene's menu.
        assertEquals("Sound - On", item(0).label);
        assertEquals("Vibration - On", item(1).label);
        Game.soundEnabled = false;
        Game.load();
        assertTrue(Game.soundEnabled && Game.vibrationEnabled);
    }

    @Test
    public void newGameStartsLevelOneAndBackLeavesPlay() throws Exception {
        Game.level = 6;
        // FIRE on the first item starts a new game whatever level was set, and load reads back
        // level 1.
        press(FIRE);
        assertTrue(Game.scene instanceof PlayScene);
        Game.level = 0;
        Game.load();
        assertEquals(1, Game.level);
        press(BACK);
        assertTrue(Game.scene instanceof GameScene);
        assertEquals(0, DigitFont.getDigitHeight());
    }

    @Test
    public void continuePlaysAtTheSavedLevel() throws Exception {
        Game.level = 4;
        // With level 4 the second item is enabled and starts play.
        press(DOWN, FIRE);
        assertTrue(Game.scene instanceof PlayScene);
    }

    /**
     * Samples the first pixel of each width-wide cell of a one-row image: '.' for black, '#' for
     * any other colour.
     */
    static String digits(int[] rgb, int width) {
        StringBuffer s = new StringBuffer();
        for (int x = 0; x < rgb.length; x += width)
            s.append((rgb[x] & 0xffffff) == 0 ? '.' : '#');
        return s.toString();
    }

    @Test
    public void digitsArePaddedAndPlacedByImageWidth() throws Exception {
        DigitFont.loadDigits();
        int w = DigitFont.getDigitWidth();
        // The expected strings say 7 with x at w and 3 lights cells 1 to 3, and 42 with x at 4w
        // and false lights cells 2 and 3.
        assertEquals(".###.", digits(draw(5 * w, 1, () -> DigitFont.drawNumberPadded(7, w, 0, 3, true)), w));
        assertEquals("..##.", digits(draw(5 * w, 1, () -> DigitFont.drawNumberPadded(42, 4 * w, 0, 0, false)), w));
    }

    @Test
    public void extraItemOpensItsUrlAndBlocksTheKeys() throws Exception {
        Vector messages = new Vector();
        // The listener collects the texts the emulator reports, here the one for the platform
        // request.
        Message.addListener((level, title, text, e) -> messages.addElement(text));
        // UP twice moves from 0 through 6 to 5, the item added by Extra-Label.
        press(UP, UP);
        assertEquals("More", item(5).label);
        press(FIRE);
        // The reported text ends with the Extra-URL value from the jad.
        assertTrue(messages.elementAt(0).toString().endsWith(" http://localhost/more"));
        // ExtraAction resets the cooldown, so a DOWN sent after the usual 300 ms wait is still
        // ignored.
        press(DOWN);
        assertEquals(5, menu().page().content.selected);
    }

    @Test
    public void helpOpensEachTopicAndBackReturns() throws Exception {
        // Item 3 opens the help page, and its second topic opens page 8.
        press(DOWN, DOWN, DOWN, FIRE);
        press(DOWN, FIRE);
        assertEquals(8, menu().getCurrentPage());
        // BACK returns to help with the second topic still selected; UP and FIRE open page 7.
        press(BACK, UP, FIRE);
        assertEquals(7, menu().getCurrentPage());
        press(BACK, BACK);
        assertEquals(0, menu().getCurrentPage());
    }

    @Test
    public void aboutShowsTheWholeVersionAtTheBottomLeft() throws Exception {
        // UP three times from 0 reaches item 4, the About page.
        press(UP, UP, UP, FIRE);
        // Scans the left half of the row 20 pixels above the bottom for the rightmost lit pixel,
        // which should sit about 2 pixels past the version string's width.
        int w = Game.screenWidth, y = Game.screenHeight - 20, right = 0;
        int[] rgb = draw(w, Game.screenHeight, () -> Game.scene.update());
        for (int x = 0; x < w / 2; x++)
            if ((rgb[y * w + x] & 0xffffff) != 0)
                right = x;
        assertEquals(2 + TextRenderer.stringWidth("v. 1.0"), right, 2);
    }

    @Test
    public void draggingUpScrollsAboutButNeverAboveTheTop() throws Exception {
        // A drag on the main page is expected to leave the offset at 0.
        game().pointerPressed(5, 100);
        game().pointerDragged(5, 60);
        assertEquals(0, TextScroller.offset);
        // Opening About resets the offset; pointerY is still 60, so dragging to 20 scrolls 40.
        press(UP, UP, UP, FIRE);
        game().pointerDragged(5, 20);
        assertEquals(40, TextScroller.offset);
        // Dragging down 70 gives 40 - 70 = -30, which scroll raises to 0.
        game().pointerDragged(5, 90);
        assertEquals(0, TextScroller.offset);
    }

    @Test
    public void wrappedLinesFitAndKeepEveryWord() {
        // Checks that no wrapped line is wider than 60 and that joining the lines with single
        // spaces gives the text back.
        String text = Texts.get(32);
        String[] lines = TextRenderer.wrapText(text, 60);
        for (int i = 0; i < lines.length; i++)
            assertTrue(TextRenderer.stringWidth(lines[i]) <= 60);
        assertEquals(text, String.join(" ", lines));
    }

    @Test
    public void fitTextCutsWithADotOnlyWhenTooWide() {
        String s = Texts.get(45);
        // The test expects fitText to keep a text at exactly its own width, and at 40 to return a
        // prefix ending in a dot that fits.
        assertEquals(s, GameScene.fitText(TextRenderer.stringWidth(s), s));
        String cut = GameScene.fitText(40, s);
        assertTrue(cut.endsWith(".") && s.startsWith(cut.substring(0, cut.length() - 1)));
        assertTrue(TextRenderer.stringWidth(cut) <= 40);
    }
}
