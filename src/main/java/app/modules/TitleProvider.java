package app.modules;

import app.provider.Provider;

/** Hands out the analytics connector (kind 0) or the event subscriber (kind 1). */
public final class TitleProvider implements Provider {
    public final int kind;
    public final TitleModel module;

    public TitleProvider(TitleModel module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return kind == 0 ? module.connector : module.subscriber;
    }
}
