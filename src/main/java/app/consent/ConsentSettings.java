package app.consent;

import app.codec.CompatUtils;

import app.shape.AbsoluteCornerSize;
import app.shape.CornerSize;
import app.shape.RoundedCornerTreatment;
import app.shape.ValueProvider;

import app.util.ObjectEquality;

/**
 * Builder of a shape appearance: a treatment and a size for each corner and an edge for each side.
 */
public final class ConsentSettings {
    public CompatUtils topLeftCorner;
    public CompatUtils topRightCorner;
    public CompatUtils bottomRightCorner;
    public CompatUtils bottomLeftCorner;

    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public ValueProvider topEdge;
    public ValueProvider rightEdge;
    public ValueProvider bottomEdge;
    public ValueProvider leftEdge;

    /** Leaves every corner and edge unset, for the caller to fill. */
    public ConsentSettings() {
    }

    /** Starts from the defaults: rounded corners of size zero and a plain edge on each side. */
    public ConsentSettings(int ignored) {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();
        topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        topEdge = ObjectEquality.newValueProvider();
        rightEdge = ObjectEquality.newValueProvider();
        bottomEdge = ObjectEquality.newValueProvider();
        leftEdge = ObjectEquality.newValueProvider();
    }

    /**
     * The size a treatment carries of its own, or -1 when it carries none: the treatments here
     * take their size from the corner size, so this is always -1.
     */
    public static float measureCornerTreatment(CompatUtils treatment) {
        return -1.0F;
    }
}
