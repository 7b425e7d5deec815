package prefs;

import scopes.ExecutionScope;

import storage.CorruptionHandler;

/**
 * A named preferences store, with what it does on corruption, its migrations and its scope.
 */
public final class StoreDelegate {
    public final String name;
    public final CorruptionHandler corruptionHandler;
    public final DefaultMigrations migrations;
    public final ExecutionScope scope;

    public StoreDelegate(String name, CorruptionHandler corruptionHandler, DefaultMigrations migrations, ExecutionScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
    }
}
