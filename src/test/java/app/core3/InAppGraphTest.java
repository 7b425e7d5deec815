package app.core3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.config.ConfirmDialog;
import app.fallback.Fallbacks;
import app.logging.Logger;
import app.outcome.Handle;
import app.settings.Settings2;
import app.supplier.ConstantSupplier;

import org.junit.Test;

public class InAppGraphTest {
    @Test
    public void rootFactoryBuildsANewDisplayFactoryEachCall() {
        PageClickListener cache = new PageClickListener();
        Settings2 clock = new Settings2();
        Handle io = new Handle(), compute = new Handle(), main = new Handle();
        ProviderSwitch schedulers = new ProviderSwitch(new ConstantSupplier(io), new ConstantSupplier(compute), new ConstantSupplier(main), 1);
        ConfigSource storage = new ConfigSource();
        ProviderSwitch bundles = new ProviderSwitch(new ConstantSupplier(storage), new ConstantSupplier(null), new ConstantSupplier(clock), 0);
        Logger logger = new Logger();
        RootProviderFactory factory = new RootProviderFactory(new ConstantSupplier(cache), new ConstantSupplier(clock), schedulers::get,
                new ConstantSupplier(new AttestationConveyance()), bundles::get, new ConstantSupplier(logger),
                new ConstantSupplier(new ExceptionInfo()), new ConstantSupplier(new CertCheckRequest()));

        RootComponent first = (RootComponent) factory.get();
        RootComponent second = (RootComponent) factory.get();
        assertNotSame(first, second);
        assertSame(cache, first.main);
        assertSame(clock, first.settings);
        assertSame(logger, first.logger);
        assertSame(io, first.network.io);
        assertSame(main, first.network.main);
        assertSame(storage, first.config.config);
        assertSame(clock, first.config.settings);
        assertNull(first.config.callback);
    }

    @Test
    public void cacheKeepsTheResponseOrFallsBackToNone() {
        PageClickListener cache = new PageClickListener();
        ConfirmDialog response = new ConfirmDialog();
        new ResultConsumer(cache, 0).accept(response);
        assertSame(response, cache.result.value);
        new ResultConsumer(cache, 1).accept(new RuntimeException());
        assertSame(Fallbacks.NONE, cache.result);
        new ResultAssignTask(cache, response, 0).run();
        assertEquals(response, cache.result.value);
    }
}
