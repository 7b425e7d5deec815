/*
 * Base class for measurement components, counting construction and initialization in the shared
 * MeasurementContext. Each constructor call raises componentCount. initialize() raises
 * initializedCount and sets the flag only for components that are not deferred, and
 * requireInitialized() throws until that flag is set.
 */
package app.measurement;

import app.service.ServiceContext;

public abstract class CoreComponent extends ServiceContext {
    public boolean initialized;

    public CoreComponent(MeasurementContext context) {
        super(context);
        this.context.componentCount++;
    }

    public abstract boolean isDeferred();

    public final void requireInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Throws on a second call only after the flag was set. A deferred component never sets it, so
     * it can call this repeatedly and still fail requireInitialized().
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The shared counter is only updated when isDeferred() returns false
        if (!isDeferred()) {
            this.context.initializedCount.incrementAndGet();
            initialized = true;
        }
    }
}
