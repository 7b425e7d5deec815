package app.core3;

import android.app.Application;

import app.settings.Settings2;

import app.config.ConfigManager;

public final class ServiceBundle {
    public final ConfigSource config;

    public final Application application;

    public final Settings2 settings;

    /**
     * Not set by the constructor, so it stays null until assigned; it is the only mutable field.
     */
    public ConfigManager callback;

    public ServiceBundle(ConfigSource config, Application application, Settings2 settings) {
        this.config = config;
        this.application = application;
        this.settings = settings;
    }
}
