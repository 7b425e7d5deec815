package app.core3;

import app.outcome.Handle;

/**
 * The schedulers of the in-app messaging graph: the handle for io work and the one for the main
 * thread.
 */
public class ComponentFactory implements RepositoryBinding {

    public final Handle io;
    public final Handle main;

    public ComponentFactory(Handle io, Handle main) {
        this.io = io;
        this.main = main;
    }
}
