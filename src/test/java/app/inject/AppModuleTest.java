/*
 * Robolectric tests for how ModuleProvider hands out AppModule's bindings, each picked by an
 * integer index. The first test builds a module from real objects and checks index by index. Some
 * indices give a fresh object on every call, some pass back a constructor argument unchanged, and
 * some return one cached object every time. The second test shows that a module built mostly from
 * null arguments rejects a lookup.
 */
package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.Executor;

import app.common.GrpcChannel;
import app.contract.ActivityContract;
import app.core3.Schedulers;
import app.core3.ProgrammaticContextualTriggers;
import app.core3.CampaignCacheClient;
import app.limiter.RateLimiter;
import app.model2.TypedDispatcher;
import app.modules.AppInstanceIdCallback;
import app.modules.StatusResolver;
import app.modules.TitleModel;
import app.settings.SystemClock;
import app.store.Store;
import card.view.CardViewDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppModuleTest {
    @Test
    public void graphHandsOutItsBindingsByIndex() {
        Application app = RuntimeEnvironment.getApplication();
        // Three distinct direct executors let the identity checks below tell which of them a given
        // index returns.
        Executor background = Runnable::run, blocking = Runnable::run, light = Runnable::run;
        ProgrammaticContextualTriggers triggers = new ProgrammaticContextualTriggers();
        AppModule module = new AppModule(new Store("localhost"), new TypedDispatcher(0), new ActivityContract(app),
                new TypedDispatcher(0), new StatusResolver(triggers), new CardViewDelegate(), new TypedDispatcher(0),
                new Store("localhost"), new Store("localhost"), new TitleModel(null, null),
                new AppInstanceIdCallback(background, blocking, light));

        // Index 3 builds a one-per-day rate limiter. The limit is 1 and the time-to-live is
        // 86,400,000 ms, which is 24 × 60 × 60 × 1000.
        RateLimiter limit = (RateLimiter) new ModuleProvider(module, 3).get();
        assertEquals("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit.key);
        assertEquals(1L, limit.limit);
        assertEquals(86400000L, limit.timeToLiveMillis);
        // A second provider for the same index yields another instance, so index 3 is not cached;
        // the clock at index 7 behaves the same way.
        assertNotSame(limit, new ModuleProvider(module, 3).get());
        SystemClock clock = (SystemClock) new ModuleProvider(module, 7).get();
        assertNotSame(clock, new ModuleProvider(module, 7).get());

        // Indices 4, 5, 12, 13 and 14 return objects given to the module, or a field of one,
        // unchanged. Each is checked by identity.
        assertSame(app, new ModuleProvider(module, 4).get());
        // Index 10 builds a channel whose host is 'localhost', the value the Store objects were
        // constructed with.
        assertEquals("localhost", ((GrpcChannel) new ModuleProvider(module, 10).get()).host);
        assertSame(blocking, new ModuleProvider(module, 5).get());
        assertSame(light, new ModuleProvider(module, 12).get());
        assertSame(triggers.triggers, new ModuleProvider(module, 13).get());
        assertSame(triggers, new ModuleProvider(module, 14).get());

        // Index 6 is cached: two separate providers return the same object, and that object holds
        // the application.
        CampaignCacheClient bundle = (CampaignCacheClient) new ModuleProvider(module, 6).get();
        assertSame(app, bundle.application);
        assertSame(bundle, new ModuleProvider(module, 6).get());
        Object schedulers = new ModuleProvider(module, 17).get();
        assertTrue(schedulers instanceof Schedulers);
        // Index -1 returns the very object that index 17 returned, so both indices reach the same
        // cached Schedulers.
        assertSame(schedulers, new ModuleProvider(module, -1).get());
    }

    @Test(expected = NullPointerException.class)
    public void missingBindingIsRejected() {
        // With most arguments null, the lookup for index 0 throws NullPointerException, which is
        // the exception the test annotation expects.
        AppModule module = new AppModule(null, null, null, null, null, null, null, new Store(null), new Store(null),
                new TitleModel(null, null), null);
        new ModuleProvider(module, 0).get();
    }
}
