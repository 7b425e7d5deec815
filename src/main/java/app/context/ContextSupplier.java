package app.context;

import app.inject.Provider;

/**
 * Marker interface for context provision.
 */
public interface ContextSupplier extends Provider {
}
