package common;

import java.util.Comparator;

/**
 * Holds the comparator that callback keys are ordered by.
 */
public class ComparatorHolder {

    public final Comparator comparator;

    public ComparatorHolder(Comparator comparator) {
        this.comparator = comparator;
    }
}
