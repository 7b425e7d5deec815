/*
 * Assembles a RootComponent on demand: each get() asks all eight stored providers for a value in
 * positional order, casts each to its expected type and passes them to the RootComponent
 * constructor. Nothing is cached here, so every call builds a new RootComponent, although whether
 * the providers return fresh or shared instances depends on them.
 */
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
     * Providers are used by position. The second must yield SystemClock, the third Schedulers,
     * the fourth RateLimiterClient, the fifth CampaignCacheClient, the seventh MetricsLoggerClient
     * and the eighth DataCollectionHelper.
     */
    public RootProviderFactory(Provider impressionStorageClient, Provider clock, Provider schedulers,
                               Provider rateLimiterClient, Provider campaignCacheClient,
                               Provider logger, Provider metricsLoggerClient, Provider dataCollectionHelper) {
        // Each provider is kept without checks, so a null one only fails later, with
        // NullPointerException when get() calls it.
        firstProvider = impressionStorageClient;
        secondProvider = clock;
        thirdProvider = schedulers;
        fourthProvider = rateLimiterClient;
        fifthProvider = campaignCacheClient;
        sixthProvider = logger;
        seventhProvider = metricsLoggerClient;
        eighthProvider = dataCollectionHelper;
    }

    @Override
    public final Object get() {
        // The first provider must yield an ImpressionStorageClient and the sixth a Logger, or the
        // cast throws ClassCastException.
        ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient)firstProvider.get();
        SystemClock clock = (SystemClock)secondProvider.get();
        Schedulers schedulers = (Schedulers)thirdProvider.get();
        RateLimiterClient rateLimiterClient = (RateLimiterClient)fourthProvider.get();
        CampaignCacheClient campaignCacheClient = (CampaignCacheClient)fifthProvider.get();
        Logger logger = (Logger)sixthProvider.get();
        MetricsLoggerClient metricsLoggerClient = (MetricsLoggerClient)seventhProvider.get();
        DataCollectionHelper dataCollectionHelper = (DataCollectionHelper)eighthProvider.get();
        // A failed cast above aborts before this point, so no partly filled RootComponent is ever
        // built.
        return new RootComponent(impressionStorageClient,clock,schedulers,rateLimiterClient,campaignCacheClient,logger,metricsLoggerClient,dataCollectionHelper);
    }
}
