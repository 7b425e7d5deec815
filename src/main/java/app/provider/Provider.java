package app.provider;

/**
 * The same provider under a third name; see {@link inject.Provider}.
 */
public interface Provider extends app.inject.Provider {
}
