/*
 * Returns one of the three executors held by an AppInstanceIdCallback, chosen by kind on each get
 * call.
 */
package app.modules;

import app.provider.Provider;

/** Hands out the background (kind 0), blocking (1) or lightweight (2) executor. */
public final class IdCallbackProvider implements Provider {
    public final int kind;
    public final AppInstanceIdCallback module;

    public IdCallbackProvider(AppInstanceIdCallback module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        // Any kind other than 0 or 1 falls to the lightweight executor, so kind 7 returns it
        // rather than failing.
        switch (kind) {
            case 0:
                return module.background;
            case 1:
                return module.blocking;
            default:
                return module.lightweight;
        }
    }
}
