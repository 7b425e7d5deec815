package app.supplier;

/**
 * Scoped provider: asks its delegate once, then hands out that same instance on every get()
 * (double-checked, so two threads asking at once still share one instance).
 */
public final class ReportState implements app.provider.Provider {
    private static final Object UNSET = new Object();

    private volatile javax.inject.Provider delegate;
    private volatile Object instance = UNSET;

    private ReportState(javax.inject.Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the provider so that it is asked only once; a provider already wrapped is returned
     * as it is.
     */
    public static app.provider.Provider singleton(javax.inject.Provider delegate) {
        if (delegate instanceof ReportState) {
            return (ReportState) delegate;
        }
        return new ReportState(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // The delegate is no longer needed once the instance is held.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
