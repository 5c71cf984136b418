/*
 * Reads the whole resource on the first get and caches each line in order, so id n is line n
 * counted from 0. A read error keeps the lines read until then.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Vector;

/** The texts of the program, one a line of a UTF-8 resource; the line number is the id */
public final class Texts {

    private Texts() {
    }

    public static String get(int id) {
        if (texts == null) {
            texts = new Vector();
            StringBuffer line = new StringBuffer();
            try {
                Reader reader = new InputStreamReader(Texts.class.getResourceAsStream("/contentTankRaid/texts.txt"), "UTF-8");
                for (int c = reader.read(); c >= 0; c = reader.read()) {
                    // Only '\n' splits, so a '\r' before it stays part of the line.
                    if (c == '\n') {
                        texts.addElement(line.toString());
                        line.setLength(0);
                    } else
                        line.append((char) c);
                }
            } catch (IOException e) {
            }
            // The text after the last newline is kept too, so a resource ending in a newline gets
            // a final empty entry.
            texts.addElement(line.toString());
        }
        return (String) texts.elementAt(id);
    }

    private static Vector texts;
}
