package checks;

/**
 * State checks: a false condition fails with the given message.
 */
public final class Checks {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
