package unnamed;

/** Fixed point maths: 4096 to a turn, results scaled by 4096 */
public final class FixedMath {

    private FixedMath() {
    }

    public static int sin(int angle) {
        return (int) Math.floor(Math.sin(angle * Math.PI / 2048) * 4096 + 0.5);
    }
}
