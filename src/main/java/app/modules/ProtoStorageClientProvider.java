package app.modules;

import app.core3.ProtoStorageClient;

import app.model2.TypedDispatcher;

import app.provider.Provider;

/**
 * Proto storage module: a storage client on the application for the campaign cache (kind 0),
 * the impressions (kind 1) or the rate limits (kind 2).
 */
public final class ProtoStorageClientProvider implements Provider {
    public final int kind;
    public final TypedDispatcher module;
    public final app.inject.Provider applicationProvider;

    public ProtoStorageClientProvider(TypedDispatcher module, app.inject.Provider applicationProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        applicationProvider.get();
        return new ProtoStorageClient();
    }
}
