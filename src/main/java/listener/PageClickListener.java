package listener;

/**
 * One keyframe of an animation.
 */
public interface PageClickListener {
    /** True when the keyframe holds one value, with nothing to animate. */
    boolean isEnabled();
}
