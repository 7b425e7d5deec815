package app.context;

import android.content.Context;

/**
 * Default context supplier.
 */
public final class DefaultContextSupplier implements ContextSupplier {
    /**
     * Context holder.
     */
    public final Object context;

    /**
     * Constructs a default context supplier with context.
     *
     * @param context the context for the instance.
     */
    public DefaultContextSupplier(final Context context) {
        this.context = context;
    }

    /**
     * Always provide the held context instance.
     *
     * @return the held context value.
     */
    @Override
    public Object get() {
        // Returns the constructor's context on every call; the field is typed Object, so callers
        // cast back to Context.
        return this.context;
    }
}
