/*
 * Maps an input in [0, 1] by linear interpolation between evenly spaced samples, clamping inputs
 * outside that range to 0 or 1.
 */
package app.interpolation;

import app.core.StringUtils;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

    public final float[] samples;

    public final float segmentWidth;

    public LookupInterpolator(float[] samples) {
        this.samples = samples;
        this.segmentWidth = 1F / (samples.length - 1);
    }


    @Override
    public final float getInterpolation(float input) {
        if (input >= 1F) {
            return 1F;
        }

        if (input <= 0F) {
            return 0F;
        }

        int lastIndex = samples.length - 1;
        // Example: 5 samples give lastIndex 4 and segmentWidth 0.25; input 0.6 gives position 2,
        // start 0.5 and fraction 0.4. Math.min keeps position + 1 inside the array.
        int position = Math.min((int) (input * lastIndex), lastIndex - 1);
        float start = position * segmentWidth;
        return StringUtils.interpolate(samples[position + 1], samples[position], (input - start) / segmentWidth, samples[position]);
    }

}
