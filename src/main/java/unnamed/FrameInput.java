package unnamed;

/** Hands the key pressed on the UI thread to the scene on the loop's thread */
public final class FrameInput {

    private FrameInput() {
    }

    public static void start() {
        started = true;
    }

    public static void stop() {
        started = false;
    }

    static void press(int bits) {
        if (started)
            key = bits;
    }

    static int take() {
        int bits = key;
        key = 0;
        return bits;
    }

    public static int frameTime;
    private static boolean started;
    private static int key;
}
