package fields;

/**
 * An element that knows whether it is set and its size.
 */
public interface SizedElement {
    boolean isSet();

    int getSize();
}
