package app.checks;

/**
 * Tells whether a value counts as enabled.
 */
public interface EnableCheck {
    boolean isEnabled(Object value);
}
