package streams;

/**
 * A stream whose outbound data is flow controlled.
 */
public interface StreamHandle {
}
