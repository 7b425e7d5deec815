package app.error;

import java.util.concurrent.Callable;

public final class CallableRunnable extends BaseCertTask {
    public final Callable callable;

    public CallableRunnable(CertCheckCallable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            String result = (String) this.callable.call();
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }
}
