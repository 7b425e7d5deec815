package app.core3;

import app.supplier.ValueSupplier;

import app.logging.Logger;

import app.settings.Settings2;

import app.inject.Provider;

public final class RootProviderFactory implements ValueSupplier {
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;
    public final Provider eighthProvider;

    /**
     * Providers are used by position, not by parameter name. The second must yield Settings2, the
     * third ComponentFactory, the fourth AttestationConveyance, the fifth ServiceBundle, the
     * seventh ExceptionInfo and the eighth CertCheckRequest.
     */
    public RootProviderFactory(Provider first, Provider configKey, Provider network,
                               Provider storage, Provider database,
                               Provider logger, Provider preferences, Provider settings) {
        firstProvider = first;
        secondProvider = configKey;
        thirdProvider = network;
        fourthProvider = storage;
        fifthProvider = database;
        sixthProvider = logger;
        seventhProvider = preferences;
        eighthProvider = settings;
    }

    @Override
    public final Object get() {
        // All eight providers are queried in order on every call, so each call builds a new
        // RootComponent.
        PageClickListener listener = (PageClickListener)firstProvider.get();
        Settings2 settings = (Settings2)secondProvider.get();
        ComponentFactory network = (ComponentFactory)thirdProvider.get();
        AttestationConveyance storage = (AttestationConveyance)fourthProvider.get();
        ServiceBundle serviceBundle = (ServiceBundle)fifthProvider.get();
        Logger logger = (Logger)sixthProvider.get();
        ExceptionInfo exceptionInfo = (ExceptionInfo)seventhProvider.get();
        CertCheckRequest certCheckRequest = (CertCheckRequest)eighthProvider.get();
        // Argument order follows RootComponent's constructor, not the field order.
        return new RootComponent(listener,settings,network,storage,serviceBundle,logger,exceptionInfo,certCheckRequest);
    }
}
