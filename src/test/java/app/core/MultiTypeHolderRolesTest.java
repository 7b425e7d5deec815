/*
 * Tests MultiTypeHolder roles that need no Android resources, each selected by a different
 * constructor. The roles cover goal-variable printing, menu dispatch to fragment menu providers,
 * view model lookup in a store, and a settings GET over HTTPS. They also cover three builders that
 * report missing required properties, a pool that creates, resets and reuses lists, and byte
 * copying from a source at a shared offset. Several roles keep their state in the generic data1,
 * data2 and data3 fields, so the tests fill or read those fields directly with casts. The HTTPS
 * test generates a key with the JDK keytool and serves requests from a local server.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.fragment.app.FragmentMenuProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.o0000OO0_2;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bytes.ByteSource;
import app.codec.BuildIdInfo;
import app.extras.CreationExtras;
import app.extras.EmptyExtras;
import app.factorypools.Poolable;
import app.factorypools.StateVerifier;
import app.priority.EventPriority;
import app.reset.TypedResetter;
import app.solver.GoalRow;
import app.transport.TransportContextValue;
import pool.FixedArrayList;
import solver.ObjectPool;
import solver.SolverVariable;

/** MultiTypeHolder roles that need no Android resources. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderRolesTest {

    /** The goal-variable accessor prints the strength vector, then the variable. */
    @Test
    public void goalVariablePrint() {
        MultiTypeHolder holder = new MultiTypeHolder(new GoalRow(new FixedArrayList()),
                new GoalRow(new FixedArrayList()));
        // With no variable set, the strength vector prints empty and the variable prints as null.
        assertEquals("[ ] null", holder.toString());
        SolverVariable variable = new SolverVariable(4);
        variable.id = 7;
        // Only the first strength entry is set; the others print as 0.0, followed by the id 7.
        variable.strengthVector[0] = 1f;
        holder.data1 = variable;
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] 7", holder.toString());
    }

    /** Providers are asked in order until one handles the item. */
    @Test
    @SuppressWarnings("unchecked")
    public void menuDispatchStopsAtFirstHandler() {
        MultiTypeHolder holder = new MultiTypeHolder(() -> { });
        assertFalse(holder.anyProviderHandles());
        int[] asked = new int[3];
        // Providers live in data2. The list is filled only after the first check, so that check
        // runs on an empty list and answers false.
        List<FragmentMenuProvider> providers = (List<FragmentMenuProvider>) holder.data2;
        providers.add(new FragmentMenuProvider(() -> ++asked[0] < 0));
        providers.add(new FragmentMenuProvider(() -> ++asked[1] > 0));
        providers.add(new FragmentMenuProvider(() -> ++asked[2] > 0));
        assertTrue(holder.anyProviderHandles());
        // The first provider answers false and the second true, so the third is never asked.
        assertArrayEquals(new int[] {1, 1, 0}, asked);
    }

    static class ModelA extends ViewModel {
        boolean cleared;

        @Override
        public void onCleared() {
            cleared = true;
        }
    }

    static class ModelB extends ViewModel {
    }

    /** A stored model of the class is reused; another class replaces and clears it. */
    @Test
    public void viewModelLookup() {
        List<Object> keys = new ArrayList<>();
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class modelClass) {
                return modelClass == ModelA.class ? new ModelA() : new ModelB();
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                // Records the key handed in through the extras, showing how many times the factory
                // was called.
                keys.add(extras.extras.get(ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY));
                return create(modelClass);
            }
        };
        o0000OO0_2 store = new o0000OO0_2();
        MultiTypeHolder provider = new MultiTypeHolder(store, factory, EmptyExtras.EMPTY);
        ModelA a = (ModelA) provider.get(ModelA.class, "k");
        assertSame(a, provider.get(ModelA.class, "k"));
        // Only one key is recorded, so the second get reused the stored model without calling the
        // factory.
        assertEquals(Collections.singletonList("k"), keys);
        // The shared empty extras must stay empty; the key travels in a separate extras object.
        assertTrue(EmptyExtras.EMPTY.extras.isEmpty());

        ViewModel b = provider.get(ModelB.class, "k");
        assertTrue(b instanceof ModelB);
        // Storing a model of another class under the same key clears the old model.
        assertTrue(a.cleared);
        // The store's map now holds the new model under the key.
        assertSame(b, store.OooO00o.get("k"));
    }

    /** Query parameters are URL-encoded and joined to the settings URL. */
    @Test
    public void settingsUrlBuilding() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "x y");
        // Values are form-encoded, so the space becomes '+'.
        assertEquals("h/p?a=x+y", MultiTypeHolder.buildUrl(params, "h/p"));
        // An existing query is kept, and the new parameters follow after '&'.
        assertEquals("h/p?b=1&a=x+y", MultiTypeHolder.buildUrl(params, "h/p?b=1"));
        params.put("c", null);
        // A null value becomes an empty value after '='.
        assertEquals("h/p?a=x+y&c=", MultiTypeHolder.buildUrl(params, "h/p"));
        // With no parameters the URL is returned unchanged, with no trailing '?'.
        assertEquals("h/p", MultiTypeHolder.buildUrl(new HashMap<>(), "h/p"));
    }

    /** A GET with the encoded query and the headers; the answer's code and body. */
    @Test
    @SuppressWarnings("unchecked")
    public void settingsGetOverLocalHttps() throws Exception {
        File dir = Files.createTempDirectory("mth").toFile();
        File store = new File(dir, "k.p12");
        char[] pass = "secret".toCharArray();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "s", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=localhost",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore also backs the trust managers, so the client accepts the certificate
        // this server presents.
        tmf.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);

        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        String[] seen = new String[3];
        // Records the method, raw query and header, so the request can be checked after it
        // returns.
        server.createContext("/settings", exchange -> {
            seen[0] = exchange.getRequestMethod();
            seen[1] = exchange.getRequestURI().getRawQuery();
            seen[2] = exchange.getRequestHeaders().getFirst("X-Key");
            byte[] body = "{\"ok\":true}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        SSLSocketFactory oldFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The test relies on the request using the default socket factory, so that factory is
        // swapped for this context and restored in finally.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("a", "x y");
            MultiTypeHolder request = new MultiTypeHolder(params,
                    "https://127.0.0.1:" + server.getAddress().getPort() + "/settings");
            ((Map<String, String>) request.data3).put("X-Key", "v1");
            HttpResponse response = request.executeRequest();
            assertEquals(200, response.code);
            assertEquals("{\"ok\":true}", response.body);
            // Expects GET, the query encoded the same way as buildUrl, and the header value.
            assertArrayEquals(new String[] {"GET", "a=x+y", "v1"}, seen);
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(oldFactory);
            server.stop(0);
            store.delete();
            dir.delete();
        }
    }

    /** Backend name and priority are required; a null name is refused at once. */
    @Test
    public void transportContextBuilder() {
        MultiTypeHolder builder = new MultiTypeHolder();
        // Priority is set first, so the only missing property reported is the backend name.
        builder.setPriority(EventPriority.HIGHEST);
        try {
            builder.buildTransportContext();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: backendName", e.getMessage());
        }
        try {
            // A null name is refused by the setter itself, not later at build time.
            builder.setBackendName(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Null backendName", e.getMessage());
        }
        builder.setBackendName("cct");
        TransportContextValue value = builder.buildTransportContext();
        assertEquals("cct", value.backendName);
        assertEquals(EventPriority.HIGHEST, value.priority);
    }

    /** Every missing scheduler value is named. */
    @Test
    public void schedulerConfigBuilder() {
        try {
            new MultiTypeHolder().buildSchedulerConfig();
            fail();
        } catch (IllegalStateException e) {
            // All three missing values are named in one message, in this order.
            assertEquals("Missing required properties: delta maxAllowedDelay flags", e.getMessage());
        }
    }

    /** The build id is required; with all three set the mapping is built. */
    @Test
    public void buildIdMappingBuilder() {
        try {
            // A null build id is accepted by the constructor and only fails at build time.
            new MultiTypeHolder("arm64-v8a", "libx.so", null, 0, 0).buildBuildIdInfo();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Missing required properties: buildId", e.getMessage());
        }
        BuildIdInfo info = new MultiTypeHolder("arm64-v8a", "libx.so", "ab12", 0, 0).buildBuildIdInfo();
        assertEquals("arm64-v8a", info.arch);
        assertEquals("libx.so", info.libraryName);
        assertEquals("ab12", info.buildId);
    }

    /**
     * A list that can be pooled; its verifier's released flag shows whether the list is currently
     * back in the pool.
     */
    static class Item extends ArrayList<Object> implements Poolable {
        final StateVerifier verifier = new StateVerifier();

        @Override
        public StateVerifier getStateVerifier() {
            return verifier;
        }
    }

    /** An empty pool asks the factory; a released list is emptied and reused. */
    @Test
    public void factoryPool() {
        int[] created = new int[1];
        // The factory counts creations, so reuse is shown by the count staying at 1.
        MultiTypeHolder pool = new MultiTypeHolder(
                (app.factorypools.PoolFactory) () -> { created[0]++; return new Item(); },
                new TypedResetter(0), new ObjectPool(1, 1), 17, 0);
        Item item = (Item) pool.acquire();
        assertEquals(1, created[0]);
        assertFalse(item.verifier.released);
        item.add("x");
        // Releasing empties the list through the resetter and marks it released.
        assertTrue(pool.release(item));
        assertTrue(item.isEmpty());
        assertTrue(item.verifier.released);
        // The same instance comes back marked live again, with no new creation.
        assertSame(item, pool.acquire());
        assertFalse(item.verifier.released);
        assertEquals(1, created[0]);
    }

    /** Bytes land at the running offset, which moves on; the source is closed. */
    @Test
    public void logByteCopy() throws Exception {
        byte[] target = new byte[20];
        int[] offset = {10};
        boolean[] closed = new boolean[1];
        // The offset is a one-element array, so the holder can advance it and the caller sees the
        // new value.
        MultiTypeHolder reader = new MultiTypeHolder(target, offset, null, 0, 0);
        reader.consume(new ByteSource() {
            @Override
            public int read(byte[] buffer, int off, int count) {
                for (int i = 0; i < count; i++) {
                    buffer[off + i] = (byte) (i + 1);
                }
                return count;
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        }, 4);
        // The offset moves from 10 by the 4 bytes read, to 14.
        assertEquals(14, offset[0]);
        assertEquals(1, target[10]);
        assertEquals(4, target[13]);
        // Nothing is written past the requested count.
        assertEquals(0, target[14]);
        assertTrue(closed[0]);
    }
}
