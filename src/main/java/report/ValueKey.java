package report;

/**
 * The key that a reported value is given under.
 */
public interface ValueKey {
}
