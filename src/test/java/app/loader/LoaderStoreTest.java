/*
 * Robolectric test of LoaderStore.onCleared. The store is made through its DEFAULT_POLICY factory,
 * and one LoaderInfo is placed directly in its loaders array. Clearing must reset that loader,
 * unregister its callback and empty the array. The test then shows that a loader whose callback is
 * a different LoaderInfo makes onCleared throw.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import signin.SignInHubCall;

@RunWith(RobolectricTestRunner.class)
public class LoaderStoreTest {
    /** Clearing the store built by its factory resets and forgets every loader. */
    @Test
    public void clearingTheStoreUnregistersEachLoader() {
        SignInHubActivity activity = Robolectric.buildActivity(SignInHubActivity.class).create().get();
        SignInHubCall call = new SignInHubCall(activity, new HashSet());
        LoaderInfo info = new LoaderInfo(call);
        // Starting from false lets the later assertTrue prove that onCleared reset the loader.
        call.reset = false;
        LoaderStore store = (LoaderStore) LoaderStore.DEFAULT_POLICY.create(LoaderStore.class);
        // The array and its size are filled by hand, so size must be kept in step with the stored
        // items.
        store.loaders.items[0] = info;
        store.loaders.size = 1;

        store.onCleared();

        assertNull(call.callback);
        assertTrue(call.reset);
        assertEquals(0, store.loaders.size);
        assertNull(store.loaders.items[0]);

        // A loader whose listener is not the stored LoaderInfo is refused.
        SignInHubCall other = new SignInHubCall(activity, new HashSet());
        LoaderInfo stray = new LoaderInfo(other);
        // The loader wrapped by stray points its callback at the first info, not at stray itself.
        other.callback = info;
        store.loaders.items[0] = stray;
        store.loaders.size = 1;
        assertThrows(IllegalArgumentException.class, store::onCleared);
    }
}
