/*
 * Produces an output from a level kept between 3072 and 5120 and passed through FixedMath.sin,
 * scaled by upScale while rising and by downScale, the negated first constructor argument, while
 * falling. raise and lower move the level and switch direction when it passes a bound, shift
 * pushes it against the current direction with clamping, and getOutput returns the last computed
 * value, which stays 0 until one of them runs.
 */
package unnamed;

public final class ToneSweep {

    public ToneSweep(int i, int j, int k) {
        offset = 0;
        upScale = j;
        downScale = -i;
        level = 3072;
        rising = true;
    }

    /**
     * Rising stops at 5120; falling past 5120 restarts at 3072, rising.
     */
    public final void raise(int i) {
        level += i;
        if (rising && level > 5120)
            level = 5120;
        else if (!rising && level > 5120) {
            level = 3072;
            rising = true;
        }
        if (rising)
            output = (((FixedMath.sin(level) >> 1) + 2048) * upScale >> 12) + offset;
        else
            output = (((FixedMath.sin(level) >> 1) - 2048) * downScale >> 12) + offset;
    }

    /**
     * Mirror of raise: falling stops at 3072; rising below it restarts at 5120, falling.
     */
    public final void lower(int i) {
        level -= i;
        if (!rising && level < 3072)
            level = 3072;
        else if (rising && level < 3072) {
            level = 5120;
            rising = false;
        }
        if (rising)
            output = (((FixedMath.sin(level) >> 1) + 2048) * upScale >> 12) + offset;
        else
            output = (((FixedMath.sin(level) >> 1) - 2048) * downScale >> 12) + offset;
    }

    public final void shift(int i) {
        if (rising)
            level -= i;
        else
            level += i;
        level = level >= 3072 ? level <= 5120 ? level : 5120 : 3072;
        if (rising)
            output = (((FixedMath.sin(level) >> 1) + 2048) * upScale >> 12) + offset;
        else
            output = (((FixedMath.sin(level) >> 1) - 2048) * downScale >> 12) + offset;
    }

    public final int getOutput() {
        return output;
    }

    private int offset;
    private int upScale;
    private int downScale;
    private int level;
    private int output;
    private boolean rising;
}
