package events;

import engine.Dispatcher;

import store.Path;

/**
 * A location in the data tree as the dispatcher that writes it hands it out.
 */
public final class ScopedTarget {
    public final Dispatcher dispatcher;
    public final Path path;

    public ScopedTarget(Dispatcher dispatcher, Path path) {
        this.dispatcher = dispatcher;
        this.path = path;
    }
}
