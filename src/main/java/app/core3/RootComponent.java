/*
 * Holds eight collaborators, including the impression and campaign cache clients, the schedulers,
 * the rate limiter, the logger, the metrics client and the data collection helper, as public final
 * fields set once in the constructor. Nothing is null-checked, so every reader shares exactly the
 * instances the caller supplied.
 */
package app.core3;

import app.logging.Logger;

import app.settings.SystemClock;

public final class RootComponent {
    public final ImpressionStorageClient impressionStorageClient;

    public final Schedulers schedulers;

    public final CampaignCacheClient campaignCacheClient;

    public final Logger logger;

    /**
     * Holds the MetricsLoggerClient from the seventh provider of RootProviderFactory.
     */
    public final MetricsLoggerClient metricsLoggerClient;

    public final RateLimiterClient rateLimiterClient;

    public final SystemClock clock;

    public final DataCollectionHelper dataCollectionHelper;

    /**
     * Parameter order differs from field order: clock is second and campaignCacheClient fifth,
     * matching RootProviderFactory's call.
     */
    public RootComponent(ImpressionStorageClient impressionStorageClient, SystemClock clock, Schedulers schedulers, RateLimiterClient rateLimiterClient, CampaignCacheClient campaignCacheClient, Logger logger, MetricsLoggerClient metricsLoggerClient, DataCollectionHelper dataCollectionHelper) {
        // Assignments go by name rather than position, so reordering the fields alone changes
        // nothing, while reordering the parameters would also require updating the call in
        // RootProviderFactory.
        this.impressionStorageClient = impressionStorageClient;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiterClient = rateLimiterClient;
        this.logger = logger;
        this.campaignCacheClient = campaignCacheClient;
        this.metricsLoggerClient = metricsLoggerClient;
        this.dataCollectionHelper = dataCollectionHelper;
    }
}
