package fields;

/**
 * Tells whether a value is set and how big it is.
 */
public interface FieldInspector {
    boolean isSet(Object value);

    int getSize(Object value);
}
