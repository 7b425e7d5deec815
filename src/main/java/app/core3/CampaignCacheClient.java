package app.core3;

import android.app.Application;

import app.settings.SystemClock;

import app.config.ConfigManager;

public final class CampaignCacheClient {
    public final ProtoStorageClient storageClient;

    public final Application application;

    public final SystemClock clock;

    /**
     * Not set by the constructor, so it stays null until assigned; it is the only mutable field.
     */
    public ConfigManager callback;

    public CampaignCacheClient(ProtoStorageClient storageClient, Application application, SystemClock clock) {
        this.storageClient = storageClient;
        this.application = application;
        this.clock = clock;
    }
}
