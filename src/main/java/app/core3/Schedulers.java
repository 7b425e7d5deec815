package app.core3;

import app.outcome.Handle;

/**
 * The schedulers of the in-app messaging graph: the handle for io work and the one for the main
 * thread.
 */
public class Schedulers implements RepositoryBinding {

    public final Handle io;
    public final Handle main;

    public Schedulers(Handle io, Handle main) {
        this.io = io;
        this.main = main;
    }
}
