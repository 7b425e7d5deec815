package menu;

/**
 * Reads the weight and the italic flag of a font entry.
 */
public interface CheckedChangeListener {
    int getPosition(Object entry);

    boolean isFlagged(Object entry);
}
