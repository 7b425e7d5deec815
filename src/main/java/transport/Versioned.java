package transport;

/**
 * Something with a version number.
 */
public interface Versioned {
    int getVersion();
}
