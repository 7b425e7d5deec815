package app.module;

/**
 * A provider that hands out one fixed instance (a database name, a schema version).
 */
public interface InstanceProvider extends app.inject.Provider {
}
