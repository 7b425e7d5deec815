package app.modules;

import java.util.concurrent.Executor;

/**
 * The executors module of the in-app messaging graph: background, blocking and lightweight
 * executors, as the host hands them in.
 */
public final class AppInstanceIdCallback {
    public final Executor background;
    public final Executor blocking;
    public final Executor lightweight;

    public AppInstanceIdCallback(Executor background, Executor blocking, Executor lightweight) {
        this.background = background;
        this.blocking = blocking;
        this.lightweight = lightweight;
    }
}
