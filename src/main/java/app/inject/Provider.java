package app.inject;

/**
 * The same provider under another name; see {@link inject.Provider}.
 */
public interface Provider extends inject.Provider {
}
