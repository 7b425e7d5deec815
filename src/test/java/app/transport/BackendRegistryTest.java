/*
 * Builds a BackendRegistry through CreationContextFactory and a ComponentFactory, then a
 * SchemaManager through a ComponentFactory of another kind. The ComponentFactory's last argument
 * picks what it builds: 0 gives creation contexts from the context and two clocks, 1 a database
 * helper from a name and a number. The registry looks backends up by name and keeps each one it
 * creates.
 */
package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.context.DefaultContextSupplier;
import app.supplier.ConstantSupplier;
import app.time.Clock;
import app.value.SchemaManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackendRegistryTest {
    @Test
    public void backendsComeFromTheManifestAndAreKeptByName() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultContextSupplier contextSupplier = new DefaultContextSupplier(context);
        // Two distinct clock objects, so the checks can tell which became the wall clock and which
        // the uptime clock.
        Clock wall = new Clock() { }, uptime = new Clock() { };
        ComponentFactory creationContexts = new ComponentFactory(contextSupplier, new ConstantSupplier(wall), new ConstantSupplier(uptime), 0);
        BackendRegistry registry = (BackendRegistry) new CreationContextFactory(contextSupplier, creationContexts).get();
        assertSame(wall, registry.creationContext.wallClock);
        assertSame(uptime, registry.creationContext.uptimeClock);

        TransportBackend cct = registry.getBackend("cct");
        assertNotNull(cct);
        // A second lookup returns the kept instance instead of making a new one.
        assertSame(cct, registry.getBackend("cct"));
        // An unknown name gives null, and only the one backend found is kept.
        assertNull(registry.getBackend("other"));
        assertEquals(1, registry.backends.size());

        // The two suppliers give the database name and the number 3.
        ComponentFactory schemas = new ComponentFactory(contextSupplier, new ConstantSupplier("events.db"), new ConstantSupplier(3), 1);
        SchemaManager database = (SchemaManager) schemas.get();
        assertEquals("events.db", database.getDatabaseName());
    }
}
