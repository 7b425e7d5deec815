package app.limiter;

import app.provider.Provider;

/**
 * The factory of the stateless proto marshaller client; one shared instance.
 */
public final class BatchCallback implements Provider {
    public static final BatchCallback instance = new BatchCallback();

    private BatchCallback() {
    }

    @Override
    public Object get() {
        // The marshaller client holds no state, so a plain object stands for it.
        return new Object();
    }
}
