package screen;

import java.util.List;

/**
 * An animation that plays a list of keyframes.
 */
public abstract class AdScreenView {
    public final List keyframes;

    protected AdScreenView(List keyframes) {
        this.keyframes = keyframes;
    }
}
