/*
 * Holds five references fixed at construction: a Provider, an AppInstance, the Application, a
 * SystemClock and a ProviderInstaller. Every field is public and final, so other code reads them
 * directly and none can be replaced after creation.
 */
package app.core3;

import android.app.Application;

import app.base.AppInstance;

import app.settings.SystemClock;

import app.provider.Provider;

public final class AppContainer {
    public final Provider mainProvider;
    public final AppInstance addressCursor;
    public final Application application;
    public final SystemClock clock;
    public final ProviderInstaller providerInstaller;

    public AppContainer(Provider mainProvider, AppInstance addressCursor, Application application, SystemClock clock, ProviderInstaller providerInstaller) {
        this.mainProvider = mainProvider;
        this.addressCursor = addressCursor;
        this.application = application;
        this.clock = clock;
        this.providerInstaller = providerInstaller;
    }
}
