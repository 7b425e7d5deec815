package app.core3;

import java.util.concurrent.Executor;

import app.common.GrpcChannel;

import app.inject.Provider;

import app.pages.TriggerStream;

/**
 * Builds one object of the in-app messaging graph per get(), picked by kind: 2 the developer
 * listener registry (on the executor provider), 3 the app-foreground stream (on the application
 * provider), 4 the server channel (module Store, on the host provider); the two-provider form
 * builds the rate-limiter client (on the storage client and clock providers).
 */
public final class FactoryProvider implements Provider {
    public final int kind;
    public final Object module;
    public final Provider provider;

    public FactoryProvider(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    public FactoryProvider(Provider storage, Provider clock) {
        this(storage, clock, 0);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new TaskRegistry((Executor) provider.get());
            case 3:
                provider.get();
                return new TriggerStream();
            case 4:
                return new GrpcChannel((String) provider.get());
            default:
                ((Provider) module).get();
                provider.get();
                return new RateLimiterClient();
        }
    }
}
