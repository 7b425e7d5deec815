package app.modules;

import app.provider.Provider;

/** Hands out the programmatic triggers' stream (kind 0) or the triggers (kind 1). */
public final class AppInstanceStatus implements Provider {
    public final int kind;
    public final StatusResolver module;

    public AppInstanceStatus(StatusResolver module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return kind == 0 ? module.triggers.triggers : module.triggers;
    }
}
