/*
 * Unit tests that drive the effect pool, tween and tone sweep in fixed steps and check their exact
 * state after each step.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {

    @Test
    public void effectsAreLimitedToTheirCountAndFreedAfterTheirLifetime() {
        EffectManager effects = new EffectManager(2, 100, 0, 0, 0, new StaticModel(), new Renderer(), null);
        Node node = new Node();
        for (int i = 0; i < 3; i++)
            effects.trigger(node);
        effects.update(60);
        effects.trigger(node);
        // With two slots full, the third trigger and the one after aging 60 change nothing, so
        // both ages stay 60.
        assertArrayEquals(new int[] { 60, 60 }, effects.ages);
        effects.update(41);
        effects.trigger(node);
        // Aging 41 more reaches 101, past 100, so both slots free to -1 and the next trigger takes
        // the first at 0.
        assertArrayEquals(new int[] { 0, -1 }, effects.ages);
    }

    @Test
    public void tweenMovesTowardItsEndAndStops() {
        Tween tween = new Tween(-750, 0);
        // Starting 750 short, a 700 step leaves -50, and the next step stops at 0 instead of
        // overshooting.
        tween.update(700);
        assertEquals(-50, tween.getValue());
        tween.update(700);
        assertEquals(0, tween.getValue());
    }

    @Test
    public void toneSweepClampsFlipsAndScalesBySine() {
        ToneSweep sweep = new ToneSweep(300, 200, 0);
        sweep.raise(3000);
        // Raising and then lowering by 3000 stop at 200 and 0, so the output stays within that
        // range.
        assertEquals(200, sweep.getOutput());
        sweep.lower(3000);
        assertEquals(0, sweep.getOutput());
        sweep.lower(1024);
        assertEquals(150, sweep.getOutput());
        sweep.shift(2000);
        assertEquals(0, sweep.getOutput());
        sweep.raise(1);
        sweep.raise(1024);
        assertEquals(100, sweep.getOutput());
    }
}
