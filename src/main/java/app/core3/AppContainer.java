package app.core3;

import android.app.Application;

import app.base.AppInstance;

import app.settings.Settings2;

import app.provider.Provider;

/**
 * Holds five dependencies in final fields that are set once in the constructor. No null checks are
 * made, so any argument may be null.
 */
public final class AppContainer {
    public final Provider mainProvider;
    public final AppInstance addressCursor;
    public final Application application;
    public final Settings2 connectionFactory;
    public final ExecutorHolder configStore;

    public AppContainer(Provider mainProvider, AppInstance addressCursor, Application application, Settings2 connectionFactory, ExecutorHolder configStore) {
        this.mainProvider = mainProvider;
        this.addressCursor = addressCursor;
        this.application = application;
        this.connectionFactory = connectionFactory;
        this.configStore = configStore;
    }
}
