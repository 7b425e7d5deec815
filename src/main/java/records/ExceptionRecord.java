package records;

/**
 * A list of items read by index up to size; its holder empties it by nulling the items and
 * setting size to 0.
 */
public final class ExceptionRecord {
    public int size;
    public Object[] items = new Object[10];
}
