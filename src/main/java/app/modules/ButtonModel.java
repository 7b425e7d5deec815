package app.modules;

import app.contract.ActivityContract;

import app.provider.Provider;

import app.settings.SystemClock;

import app.store.Store;

/**
 * Hands out a module's value, picked by kind: 0 the application (module ActivityContract), 1 the
 * server host (module Store), 3 a new system clock (module Store).
 */
public final class ButtonModel implements Provider {
    public final int kind;
    public final Object module;

    public ButtonModel(Object module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return ((ActivityContract) module).application;
            case 1:
                return ((Store) module).host;
            default:
                return new SystemClock();
        }
    }
}
