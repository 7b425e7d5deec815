package transfer;

/**
 * Takes the outcome of a write: an error code and message, or a null code on success.
 */
public interface Transferable {
    void dispatchValue(String key, String value);
}
