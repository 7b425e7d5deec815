/*
 * Checks that LookupInterpolator, given the samples 0, 0.8 and 1, interpolates linearly between
 * them and clamps inputs outside 0 to 1 to the end values.
 */
package app.interpolation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LookupInterpolatorTest {
    @Test
    public void valuesBetweenSamplesAreInterpolatedAndEndsClamped() {
        LookupInterpolator interpolator = new LookupInterpolator(new float[]{0f, 0.8f, 1f}) {
        };
        // Input 0.25 is halfway between the samples at 0 and 0.5, so the result is 0 + 0.5 × 0.8 =
        // 0.4. Likewise 0.75 gives 0.8 + 0.5 × 0.2 = 0.9.
        assertEquals(0.4f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.9f, interpolator.getInterpolation(0.75f), 1e-6f);
        assertEquals(0f, interpolator.getInterpolation(-1f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1.5f), 0f);
    }
}
