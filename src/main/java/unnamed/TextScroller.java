package unnamed;

/** How far the text of the About page is scrolled up */
public final class TextScroller {

    private TextScroller() {
    }

    public static void scroll(int dy) {
        offset = Math.max(0, offset + dy);
    }

    static int offset;
}
