package auth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A selection step started on the shared executor: start() submits its work there.
 */
public final class AuthenticatorSelection {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final Runnable work;

    public AuthenticatorSelection(Runnable work) {
        this.work = work;
    }

    public void start() {
        executor.execute(work);
    }
}
