package internal;

import inject.Provider;

/**
 * Gives a new, idle timer holder on each get.
 */
public final class TimerProvider implements Provider {
    @Override
    public Object get() {
        return new TimerHolder();
    }
}
