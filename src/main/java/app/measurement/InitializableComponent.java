/*
 * Base for components that add to the context's registered count when constructed and to its
 * initialized count when initialized, unless deferred; checkInitialized throws until the flag is
 * set.
 */
package app.measurement;

public abstract class InitializableComponent extends ComponentAccessor {
    public boolean initialized;

    public abstract boolean isDeferred();

    public InitializableComponent(MeasurementContext context) {
        super(context);
        // Counts every constructed component, deferred or not.
        this.context.registeredComponentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        // A second call throws, even for deferred components.
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Deferred components are marked as initialized elsewhere
        if (!isDeferred()) {
            this.context.initializedComponentCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
