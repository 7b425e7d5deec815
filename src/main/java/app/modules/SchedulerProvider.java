package app.modules;

import app.model2.TypedDispatcher;

import app.outcome.Handle;

import app.provider.Provider;

/**
 * Scheduler module: a handle for io work (kind 1), computation (kind 0) or the main thread
 * (kind 2).
 */
public final class SchedulerProvider implements Provider {
    public final int kind;
    public final TypedDispatcher module;

    public SchedulerProvider(TypedDispatcher module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return new Handle();
    }
}
