package app.core3;

import app.supplier.ValueSupplier;

import app.logging.Logger;

import app.settings.SystemClock;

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
     * Providers are used by position, not by parameter name. The second must yield SystemClock, the
     * third Schedulers, the fourth RateLimiterClient, the fifth CampaignCacheClient, the
     * seventh MetricsLoggerClient and the eighth DataCollectionHelper.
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
        ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient)firstProvider.get();
        SystemClock clock = (SystemClock)secondProvider.get();
        Schedulers schedulers = (Schedulers)thirdProvider.get();
        RateLimiterClient rateLimiterClient = (RateLimiterClient)fourthProvider.get();
        CampaignCacheClient campaignCacheClient = (CampaignCacheClient)fifthProvider.get();
        Logger logger = (Logger)sixthProvider.get();
        MetricsLoggerClient metricsLoggerClient = (MetricsLoggerClient)seventhProvider.get();
        DataCollectionHelper dataCollectionHelper = (DataCollectionHelper)eighthProvider.get();
        // Argument order follows RootComponent's constructor, not the field order.
        return new RootComponent(impressionStorageClient,clock,schedulers,rateLimiterClient,campaignCacheClient,logger,metricsLoggerClient,dataCollectionHelper);
    }
}
