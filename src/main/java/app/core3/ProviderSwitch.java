package app.core3;

import android.app.Application;

import app.supplier.ValueSupplier;

import app.settings.Settings2;

import app.outcome.Handle;

import app.inject.Provider;

/** Builds a {@link ServiceBundle} for kind 0, otherwise a {@link ComponentFactory}. */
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
                // ConfigSource, Application and Settings2 respectively.
                ConfigSource configSource = (ConfigSource)firstProvider.get();
                Application application = (Application)secondProvider.get();
                Settings2 settings = (Settings2)thirdProvider.get();
                return new ServiceBundle(configSource, application, settings);
            }
            default: {
                Handle handle = (Handle)firstProvider.get();
                // Fetched but not passed on to the factory.
                Handle secondHandle = (Handle)secondProvider.get();
                Handle thirdHandle = (Handle)thirdProvider.get();
                return new ComponentFactory(handle,thirdHandle);
            }
        }
    }
}
