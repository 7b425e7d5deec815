/*
 * Builds a graph of providers in its constructor and wraps each one with ReportState.singleton.
 * Most providers take earlier ones as arguments, so the assignments run in dependency order. Some
 * results are kept as public fields, some only as locals that feed later providers, and some are
 * discarded. The stores and the plain limiterKey model are kept as fields alongside the providers.
 */
package app.inject;

import card.view.CardViewDelegate;

import app.store.Store;

import app.model2.TypedDispatcher;

import app.supplier.ReportState;

import app.contract.ActivityContract;

import app.core3.JsonConfig;
import app.core3.FactoryProvider;
import app.core3.ProviderSwitch;

import app.modules.ButtonModel;
import app.modules.TitleModel;
import app.modules.AppInstanceIdCallback;
import app.modules.ScopedProvider;
import app.modules.TitleProvider;
import app.modules.StatusResolver;
import app.modules.ProtoStorageClientProvider;
import app.modules.SchedulerProvider;
import app.modules.IdCallbackProvider;
import app.modules.AppInstanceStatus;

import app.limiter.BatchCallback;

import app.provider.Provider;

public final class AppModule {
    public final Store primaryStore;
    public final Store secondaryStore;
    public final Provider loggerProvider;
    public final Provider clockProvider;
    public final Provider httpProvider;
    public final Provider cacheProvider;
    public final Provider dbProvider;
    public final Provider repositoryProvider;
    public final Provider sessionProvider;
    public final Provider tokenProvider;
    public final Provider userProvider;
    public final Provider settingsProvider;
    public final Provider prefsProvider;
    public final Provider analyticsProvider;
    public final ButtonModel limiterKey;
    public final Provider limiterProvider;
    public final Provider pageProvider;
    public final Provider networkProvider;
    public final Provider jobProvider;
    public final Provider schedulerProvider;
    public final Provider workerProvider;

    public AppModule(Store storeA, TypedDispatcher
            dispatcherA, ActivityContract activityContract,
                     TypedDispatcher dispatcherB, StatusResolver resolver,
                     CardViewDelegate cardViewDelegate,
                     TypedDispatcher dispatcherC,
                     Store storeB, Store storeC,
                     TitleModel titleModel,
                     AppInstanceIdCallback idCallback) {
        // storeA is not kept as a field; it is used only to build storeProvider and httpProvider.
        // storeB and storeC become the two stored fields.
        this.primaryStore = storeB;
        this.secondaryStore = storeC;

        // loggerProvider must exist first: clockProvider, sessionProvider, limiterProvider and the
        // three ProtoStorageClientProvider sources all depend on it.
        this.loggerProvider = ReportState.singleton(new
                ButtonModel(activityContract, 0));

        // The order here is fixed by the compiler: reading a blank final field by its simple name
        // before it is assigned will not compile, so loggerProvider must be assigned before this
        // line.
        this.clockProvider = ReportState.singleton(new
                JsonConfig(loggerProvider, 2));

        // Local only; httpProvider is its sole consumer.
        Provider storeProvider = ReportState.singleton(new
                ButtonModel(storeA, 1));

        this.httpProvider = ReportState.singleton(new
                FactoryProvider(storeA, storeProvider, 4));

        // The three SchedulerProvider factories share dispatcherA and differ only in the selector (1,
        // 0, 2). repositoryProvider combines all three.
        this.cacheProvider = ReportState.singleton(new
                SchedulerProvider(dispatcherA, 1));
        this.dbProvider = ReportState.singleton(new
                SchedulerProvider(dispatcherA, 0));
        Provider entryProvider = ReportState.singleton(new
                SchedulerProvider(dispatcherA, 2));

        this.repositoryProvider = ReportState.singleton(new
                ProviderSwitch(cacheProvider, dbProvider, entryProvider, 1));

        // Pairs dispatcherB with loggerProvider and uses selector 3, unlike httpProvider, which
        // uses 4.
        this.sessionProvider = ReportState.singleton(new
                FactoryProvider(dispatcherB, loggerProvider, 3));

        // tokenProvider and userProvider share one resolver and differ only in the selector, 0 or
        // 1.
        this.tokenProvider = ReportState.singleton(new
                AppInstanceStatus(resolver, 0));
        this.userProvider = ReportState.singleton(new
                AppInstanceStatus(resolver, 1));

        this.settingsProvider = ReportState.singleton(new
                TitleProvider(titleModel, 0));

        // prefsProvider is built from settingsProvider, so settingsProvider has to be assigned
        // first.
        this.prefsProvider = ReportState.singleton(new
                ScopedProvider(cardViewDelegate, settingsProvider, 1));
        // Wraps prefsProvider with selector 0, but the returned provider is not stored anywhere.
        ReportState.singleton(new
                ScopedProvider(cardViewDelegate, prefsProvider, 0));

        this.analyticsProvider = ReportState.singleton(new
                TitleProvider(titleModel, 1));

        Provider limiterSource = ReportState.singleton(new
                ProtoStorageClientProvider(dispatcherC, loggerProvider, 0));

        // Not wrapped in a singleton. The same instance is passed to both limiterProvider and
        // networkProvider.
        this.limiterKey = new ButtonModel(storeB, 3);

        this.limiterProvider = ReportState.singleton(new
                ProviderSwitch(limiterSource, loggerProvider, limiterKey, 0));

        Provider pageSource = ReportState.singleton(new
                ProtoStorageClientProvider(dispatcherC, loggerProvider, 1));
        this.pageProvider = ReportState.singleton(new
                JsonConfig(pageSource, 1));

        // Passes the shared BatchCallback.instance to ReportState.singleton and discards the
        // result.
        BatchCallback batchCallback = BatchCallback.instance;
        ReportState.singleton(batchCallback);

        // Third ProtoStorageClientProvider, with selector 2. Selectors 0, 1 and 2 feed
        // limiterProvider, pageProvider and networkProvider respectively.
        Provider certKey = ReportState.singleton(new
                ProtoStorageClientProvider(dispatcherC, loggerProvider, 2));

        // Uses the two-argument FactoryProvider constructor, so no selector is passed here.
        this.networkProvider = ReportState.singleton(new
                FactoryProvider(certKey, limiterKey));

        // Local only; jobProvider is its sole consumer. The three IdCallbackProvider selectors
        // used here are 0, 2 and 1.
        Provider idProvider = ReportState.singleton(new
                IdCallbackProvider(idCallback, 0));
        this.jobProvider = ReportState.singleton(new
                FactoryProvider(activityContract, idProvider, 2));

        this.schedulerProvider = ReportState.singleton(new
                IdCallbackProvider(idCallback, 2));
        this.workerProvider = ReportState.singleton(new
                IdCallbackProvider(idCallback, 1));
    }
}
