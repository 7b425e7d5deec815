package app.core3;

import app.logging.Logger;

import app.settings.Settings2;

public final class RootComponent {
    public final PageClickListener main;

    public final ComponentFactory network;

    public final ServiceBundle config;

    public final Logger logger;

    /**
     * Holds the ExceptionInfo from the seventh provider of RootProviderFactory.
     */
    public final ExceptionInfo database;

    public final AttestationConveyance storage;

    public final Settings2 settings;

    public final CertCheckRequest preferences;

    /**
     * Parameter order differs from field order: settings is second and config fifth, matching
     * RootProviderFactory's call.
     */
    public RootComponent(PageClickListener main, Settings2 settings, ComponentFactory network, AttestationConveyance storage, ServiceBundle config, Logger logger, ExceptionInfo database, CertCheckRequest preferences) {
        this.main = main;
        this.settings = settings;
        this.network = network;
        this.storage = storage;
        this.logger = logger;
        this.config = config;
        this.database = database;
        this.preferences = preferences;
    }
}
