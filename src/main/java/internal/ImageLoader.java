package internal;

/**
 * Loads a message's images into their targets.
 */
public final class ImageLoader {
}
