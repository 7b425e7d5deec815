package app.core;

import app.asynctask.NamedThreadFactory;

import database.ThreadOwner;

/**
 * Hands an error that escaped a worker thread to the owner of the factory that made the thread.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final NamedThreadFactory factory;

    public CrashHandler(NamedThreadFactory factory) {
        this.factory = factory;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        ((ThreadOwner) factory.payload).handleException(error);
    }
}
