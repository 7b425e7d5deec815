package source;

import java.util.List;

import screen.AdScreenView;

/**
 * An animatable value given as a list of keyframes.
 */
public interface ItemSource {
    /** The animation that plays the keyframes. */
    AdScreenView createStrategy();

    List getItems();

    /** True when there is one keyframe and it does not change. */
    boolean hasSingleEnabledItem();
}
