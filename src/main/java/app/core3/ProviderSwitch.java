package app.core3;

import android.app.Application;

import app.supplier.ValueSupplier;

import app.settings.SystemClock;

import app.outcome.Handle;

import app.inject.Provider;

/** Builds a {@link CampaignCacheClient} for kind 0, otherwise a {@link Schedulers}. */
public final class ProviderSwitch implements ValueSupplier {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public ProviderSwitch(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the factory branch, so the three providers must then supply
        // Handle values or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                // Provider order matters here: the first, second and third must yield
                // ProtoStorageClient, Application and SystemClock respectively.
                ProtoStorageClient storageClient = (ProtoStorageClient)firstProvider.get();
                Application application = (Application)secondProvider.get();
                SystemClock clock = (SystemClock)thirdProvider.get();
                return new CampaignCacheClient(storageClient, application, clock);
            }
            default: {
                Handle handle = (Handle)firstProvider.get();
                // Fetched but not passed on to the factory.
                Handle secondHandle = (Handle)secondProvider.get();
                Handle thirdHandle = (Handle)thirdProvider.get();
                return new Schedulers(handle,thirdHandle);
            }
        }
    }
}
