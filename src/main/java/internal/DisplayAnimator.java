package internal;

/**
 * Slides a message's views in and out.
 */
public final class DisplayAnimator {
}
