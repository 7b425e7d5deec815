package solver;

/**
 * Enum helpers.
 */
public final class ArchUtils {

    private ArchUtils() {
    }

    /** The ordinal of an enum constant stored as its 1-based number. */
    public static int ordinal(int number) {
        return number - 1;
    }
}
