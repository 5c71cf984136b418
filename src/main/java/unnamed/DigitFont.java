package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Font for drawing numeric strings
 * 
 */
public final class DigitFont {

    private DigitFont() {
    }
    
    /**
     * Returns the height of digits
     * @return height in pixels
     */
    public static int getDigitHeight() {
        if (digitImages != null) {
            // Digit 1 is the size reference, and it returns 0 until loadDigits has run.
            return digitImages[1].getHeight();
        } else {
            return 0;
        }
    }

    /**
     * Returns the width of digits
     * @return width in pixels
     */
    public static int getDigitWidth() {
        if (digitImages != null) {
            return digitImages[1].getWidth();
        } else {
            return 0;
        }

    }

    /**
     * Loads the digits
     */
    public static void loadDigits() {
        // Loads only once, so repeated calls do nothing while digits are held.
        if (digitImages == null) {
            digitImages = new Image[10];
            for (int i = 0; i < digitImages.length; i++) {
                try {
                    // Screens under 220 pixels tall read the image directly, and others go through
                    // ImageLoader.
                    if (Game.screenHeight < 220) {
                        digitImages[i] = Image
                                .createImage("/contentTankRaid/interface/numbers/number_" + i + ".png");
                    } else {
                        digitImages[i] = ImageLoader.load(
                                "/contentTankRaid/interface/numbers/number_" + i + ".png");
                    }
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Removes digits from memory
     */
    public static void unloadDigits() {
        // Requires loaded digits, because a null digitImages makes this loop throw
        // NullPointerException.
        for (int i = 0; i < digitImages.length; i++) {
            digitImages[i] = null;
        }
        digitImages = null;
        currentDigit = null;
    }

    /**
     * Draw a number in top left anchor
     * @param i number to draw
     * @param x left side
     * @param y top
     */
    public static void drawNumber(int i, int x, int y) {
        drawNumberPadded(i, x, y, 0, true);
    }

    /**
     * 
     * @param i the number to draw
     * @param x left side when drawing left to right, right side otherwise
     * @param y top
     * @param leadingZeroCount how many leading zeros to draw, if number has less digits
     * @param ltr whether to draw left to right or right to left
     */
    public static void drawNumberPadded(int i, int x, int y, int leadingZeroCount,
            boolean ltr) {
        
        digitText = Integer.toString(i);
        drawX = x;
        // Pads on the left, so 7 with leadingZeroCount 3 becomes "007".
        while (digitText.length() < leadingZeroCount) {
            digitText = "0" + digitText;
        }
        if (ltr) {
            for (int j = 0; j < digitText.length(); j++) {
                // i must be non-negative, because '-' maps to digit -1 and indexes outside the
                // array.
                currentDigit = digitImages[Character
                        .digit(digitText.charAt(j), 10)];
                Game.graphics.drawImage(currentDigit, drawX, y, Graphics.TOP
                        | Graphics.LEFT);
                // Each digit advances by its own image width, so the spacing follows the images.
                drawX += currentDigit.getWidth();
            }
        } else {
            // Walks from the last digit so x stays the right edge of the number.
            for (int j = digitText.length() - 1; j >= 0; j--) {
                currentDigit = digitImages[Character
                        .digit(digitText.charAt(j), 10)];
                Game.graphics.drawImage(currentDigit, drawX, y, Graphics.TOP
                        | Graphics.RIGHT);
                drawX -= currentDigit.getWidth();
            }
        }
    }

    /**
     * Array of all digits 0-9
     */
    private static Image[] digitImages;
    /**
     * Text of the number being drawn
     */
    private static String digitText = "";
    /**
     * x coordinate used internally, to keep track of drawing
     */
    private static int drawX;
    /**
     * Current digit to draw
     */
    private static Image currentDigit;

}
