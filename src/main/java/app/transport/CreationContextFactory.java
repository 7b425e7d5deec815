/*
 * Supplies a new BackendRegistry on each get call, built from the context provider and a
 * CreationContext that the ComponentFactory produces, so that factory must be of kind 0 or the
 * cast fails.
 */
package app.transport;

import android.content.Context;

import app.context.ContextSupplier;
import app.context.DefaultContextSupplier;

import app.inject.Provider;

public final class CreationContextFactory implements ContextSupplier {
    public final Provider contextProvider;
    public final Provider factoryProvider;

    public CreationContextFactory(DefaultContextSupplier contextProvider, ComponentFactory factoryProvider) {
        this.contextProvider = contextProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        return new BackendRegistry((Context) contextProvider.get(), (CreationContext) factoryProvider.get());
    }
}
