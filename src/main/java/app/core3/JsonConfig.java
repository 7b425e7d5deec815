package app.core3;

import app.inject.Provider;

/**
 * Builds one object of the in-app messaging graph per get() from one provider: kind 1 the
 * impression storage client (on a storage client), kind 2 the security-provider installer (on
 * the application).
 */
public final class JsonConfig implements Provider {
    public final int kind;
    public final Provider provider;

    public JsonConfig(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        provider.get();
        return kind == 1 ? new ImpressionStorageClient() : new ProviderInstaller();
    }
}
