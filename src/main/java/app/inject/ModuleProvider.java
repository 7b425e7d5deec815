/*
 * Exposes one AppModule object through the Provider interface, chosen by the index fixed at
 * construction. For most indexes, get() reads one of the module's providers, casts the result to
 * the expected type, checks it with ParcelWriter.checkNotNull and returns it. Indexes 3 and 7
 * instead build a new RateLimiter or SystemClock on every call. Any index outside 0 to 16 falls
 * through to the repositoryProvider branch. A provider that returns an object of another type
 * makes the cast throw ClassCastException.
 */
package app.inject;

import android.app.Application;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.util.ParcelWriter;

import app.measurement2.ConditionalPropertyApi;

import app.analytics.AnalyticsTracker;

import app.core3.CampaignCacheClient;
import app.core3.TaskRegistry;
import app.core3.ProgrammaticContextualTriggers;
import app.core3.ImpressionStorageClient;
import app.core3.ProviderInstaller;
import app.core3.RepositoryBinding;
import app.core3.RateLimiterClient;
import app.core3.AnalyticsEventsManager;

import app.limiter.RateLimiter;

import app.settings.SystemClock;

import app.common.GrpcChannel;

import app.pages.TriggerStream;

import app.provider.Provider;

public final class ModuleProvider implements Provider {
    /**
     * Selects the branch in get(). It never changes after construction.
     */
    public final int index;
    public final AppModule module;

    public ModuleProvider(AppModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object get() {
        // The inner switches below test this same value, so each one always takes a single branch
        // for its outer case.
        int providerIndex = index;
        AppModule appModule = module;
        switch (providerIndex) {
            case 0:
                ConditionalPropertyApi target = (ConditionalPropertyApi) appModule.settingsProvider.get();
                ParcelWriter.checkNotNull(target);
                return target;
            case 1:
                AnalyticsEventsManager target2 = (AnalyticsEventsManager) appModule.prefsProvider.get();
                ParcelWriter.checkNotNull(target2);
                return target2;
            case 2:
                // Inside case 2, providerIndex is 2, so this always reads sessionProvider.
                TriggerStream api;
                switch (providerIndex) {
                    case 2:
                        api = (TriggerStream) appModule.sessionProvider.get();
                        ParcelWriter.checkNotNull(api);
                        break;
                    default:
                        api = (TriggerStream) appModule.tokenProvider.get();
                        ParcelWriter.checkNotNull(api);
                        break;
                }
                return api;
            case 3:
                // getClass() throws NullPointerException if secondaryStore is null, so this acts
                // as a null check before construction.
                appModule.secondaryStore.getClass();
                // TimeUnit.DAYS.toMillis(1) is 86,400,000. The limiter is built from the key
                // string, 1 and that value, and a new one is returned on each call.
                long oneDayMillis = TimeUnit.DAYS.toMillis(1L);
                return new RateLimiter("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY",
                        1L, oneDayMillis);
            case 4:
                Application target3 = (Application) appModule.loggerProvider.get();
                ParcelWriter.checkNotNull(target3);
                return target3;
            case 5:
                // Inside case 5, this always reads workerProvider.
                Executor target4;
                switch (providerIndex) {
                    case 5:
                        target4 = (Executor) appModule.workerProvider.get();
                        ParcelWriter.checkNotNull(target4);
                        break;
                    default:
                        target4 = (Executor) appModule.schedulerProvider.get();
                        ParcelWriter.checkNotNull(target4);
                        break;
                }
                return target4;
            case 6:
                CampaignCacheClient target5 = (CampaignCacheClient) appModule.limiterProvider.get();
                ParcelWriter.checkNotNull(target5);
                return target5;
            case 7:
                // Same null check, on primaryStore. A new SystemClock is returned on every call.
                appModule.primaryStore.getClass();
                return new SystemClock();
            case 8:
                TaskRegistry registry = (TaskRegistry) appModule.jobProvider.get();
                ParcelWriter.checkNotNull(registry);
                return registry;
            case 9:
                AnalyticsTracker tracker = (AnalyticsTracker) appModule.analyticsProvider.get();
                ParcelWriter.checkNotNull(tracker);
                return tracker;
            case 10:
                GrpcChannel target6 = (GrpcChannel) appModule.httpProvider.get();
                ParcelWriter.checkNotNull(target6);
                return target6;
            case 11:
                ImpressionStorageClient target7 = (ImpressionStorageClient) appModule.pageProvider.get();
                ParcelWriter.checkNotNull(target7);
                return target7;
            case 12:
                // Here providerIndex is 12, which does not match the inner case 5, so this always
                // reads schedulerProvider.
                Executor target8;
                switch (providerIndex) {
                    case 5:
                        target8 = (Executor) appModule.workerProvider.get();
                        ParcelWriter.checkNotNull(target8);
                        break;
                    default:
                        target8 = (Executor) appModule.schedulerProvider.get();
                        ParcelWriter.checkNotNull(target8);
                        break;
                }
                return target8;
            case 13:
                // Here providerIndex is 13, which takes the inner default, so this reads
                // tokenProvider, not sessionProvider.
                TriggerStream api2;
                switch (providerIndex) {
                    case 2:
                        api2 = (TriggerStream) appModule.sessionProvider.get();
                        ParcelWriter.checkNotNull(api2);
                        break;
                    default:
                        api2 = (TriggerStream) appModule.tokenProvider.get();
                        ParcelWriter.checkNotNull(api2);
                        break;
                }
                return api2;
            case 14:
                ProgrammaticContextualTriggers target9 = (ProgrammaticContextualTriggers) appModule.userProvider.get();
                ParcelWriter.checkNotNull(target9);
                return target9;
            case 15:
                ProviderInstaller target10 = (ProviderInstaller) appModule.clockProvider.get();
                ParcelWriter.checkNotNull(target10);
                return target10;
            case 16:
                RateLimiterClient target11 = (RateLimiterClient) appModule.networkProvider.get();
                ParcelWriter.checkNotNull(target11);
                return target11;
            // Covers index 17 and every other unmatched value, including negatives.
            default:
                RepositoryBinding target12 = (RepositoryBinding) appModule.repositoryProvider.get();
                ParcelWriter.checkNotNull(target12);
                return target12;
        }
    }
}
