package fields;

/**
 * A value that knows whether it is set and its size.
 */
public interface SizedValue {
    boolean isSet();

    int getSize();
}
