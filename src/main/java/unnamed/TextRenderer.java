/*
 * Uses one small, plain, proportional font for every measure and draw, so widths measured here
 * match what is painted. wrapText packs space-separated words greedily into lines, and truncate
 * cuts characters from the end until the text fits.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/** Measures, cuts, wraps and draws text, all in one font */
public final class TextRenderer {

    private TextRenderer() {
    }

    public static int stringWidth(String s) {
        return FONT.stringWidth(s);
    }

    public static String truncate(String s, int width, boolean b) {
        int n = s.length();
        // Tries ever shorter prefixes; if not even one character fits, the result is the empty
        // string.
        while (n > 0 && FONT.substringWidth(s, 0, n) > width)
            n--;
        return s.substring(0, n);
    }

    public static String[] wrapText(String s, int width) {
        Vector lines = new Vector();
        String line = "";
        int start = 0;
        while (start < s.length()) {
            int end = s.indexOf(' ', start);
            if (end < 0)
                end = s.length();
            String word = s.substring(start, end);
            // A word starts a new line only when the line already holds one, so a single word
            // wider than width gets a line of its own; with width 60, if "one two" fits but "one
            // two three" does not, the lines are "one two" then "three".
            if (line.length() > 0 && stringWidth(line + " " + word) > width) {
                lines.addElement(line);
                line = word;
            } else
                line = line.length() > 0 ? line + " " + word : word;
            // end + 1 skips the space; after the last word it passes the length and ends the loop.
            start = end + 1;
        }
        if (line.length() > 0)
            lines.addElement(line);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static void drawString(String s, int x, int y, int anchor) {
        Game.graphics.setFont(FONT);
        Game.graphics.drawString(s, x, y, anchor);
    }

    static final Font FONT = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
}
