package loader;

/**
 * Gives a stream back from its start.
 */
public interface StreamRewinder {
    Object rewindStream();

    void resetStream();
}
