package unnamed;

/** A value that moves toward its end by one a millisecond */
public final class Tween {

    public Tween(int start, int end) {
        value = start;
        this.end = end;
    }

    public void update(int ms) {
        value = value < end ? Math.min(value + ms, end) : Math.max(value - ms, end);
    }

    public int getValue() {
        return value;
    }

    private int value;
    private final int end;
}
