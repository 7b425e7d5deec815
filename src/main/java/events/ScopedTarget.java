package events;

import engine.Dispatcher;

import store.Continuation2;

/**
 * A location in the data tree as the dispatcher that writes it hands it out.
 */
public final class ScopedTarget {
    public final Dispatcher dispatcher;
    public final Continuation2 path;

    public ScopedTarget(Dispatcher dispatcher, Continuation2 path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }
}
