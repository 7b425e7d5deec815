package app.session;

/**
 * The state a resumed session step had saved before it suspended.
 */
public interface SavedState {
}
