/*
 * Checks how a dependency graph is wired from constant suppliers, and how a cache records a
 * response or a failure. The first test builds a root factory from eight suppliers, two of them
 * backed by switches. It calls the factory twice and compares the identities of the objects
 * injected into each result. The second test runs one cache through two result consumers and an
 * assign task in turn, so each step replaces the result left by the one before.
 */
package app.core3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.config.ConfirmDialog;
import app.fallback.Fallbacks;
import app.logging.Logger;
import app.outcome.Handle;
import app.settings.SystemClock;
import app.supplier.ConstantSupplier;

import org.junit.Test;

public class InAppGraphTest {
    @Test
    public void rootFactoryBuildsANewDisplayFactoryEachCall() {
        ImpressionStorageClient cache = new ImpressionStorageClient();
        SystemClock clock = new SystemClock();
        Handle io = new Handle(), compute = new Handle(), main = new Handle();
        ProviderSwitch schedulers = new ProviderSwitch(new ConstantSupplier(io), new ConstantSupplier(compute), new ConstantSupplier(main), 1);
        ProtoStorageClient storage = new ProtoStorageClient();
        ProviderSwitch bundles = new ProviderSwitch(new ConstantSupplier(storage), new ConstantSupplier(null), new ConstantSupplier(clock), 0);
        Logger logger = new Logger();
        RootProviderFactory factory = new RootProviderFactory(new ConstantSupplier(cache), new ConstantSupplier(clock), schedulers::get,
                new ConstantSupplier(new RateLimiterClient()), bundles::get, new ConstantSupplier(logger),
                new ConstantSupplier(new MetricsLoggerClient()), new ConstantSupplier(new DataCollectionHelper()));

        // get is called twice on one factory. assertNotSame shows each call builds a new
        // component, while the assertSame checks show the supplied objects are shared rather than
        // recreated.
        RootComponent first = (RootComponent) factory.get();
        RootComponent second = (RootComponent) factory.get();
        assertNotSame(first, second);
        assertSame(cache, first.impressionStorageClient);
        assertSame(clock, first.clock);
        assertSame(logger, first.logger);
        assertSame(io, first.schedulers.io);
        assertSame(main, first.schedulers.main);
        assertSame(storage, first.campaignCacheClient.storageClient);
        assertSame(clock, first.campaignCacheClient.clock);
        assertNull(first.campaignCacheClient.callback);
    }

    @Test
    public void cacheKeepsTheResponseOrFallsBackToNone() {
        ImpressionStorageClient cache = new ImpressionStorageClient();
        ConfirmDialog response = new ConfirmDialog();
        // Index 0 makes the consumer store the accepted value as the cache result's value. Index 1
        // below treats its argument as a failure and sets the shared Fallbacks.NONE result
        // instead.
        new ResultConsumer(cache, 0).accept(response);
        assertSame(response, cache.result.value);
        new ResultConsumer(cache, 1).accept(new RuntimeException());
        assertSame(Fallbacks.NONE, cache.result);
        // The assign task with index 0 puts the response back after the fallback; this is checked
        // with equals, not identity.
        new ResultAssignTask(cache, response, 0).run();
        assertEquals(response, cache.result.value);
    }
}
