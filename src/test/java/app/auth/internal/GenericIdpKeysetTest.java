/*
 * Tests the cached GenericIdpKeyset instance. getInstance returns the same object when asked again
 * for the same app id, and builds a new one that replaces the cached instance when the app id
 * changes.
 */
package app.auth.internal;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GenericIdpKeysetTest {
    /** Without an Android Keystore the keyset cannot be built: every call answers null. */
    @Test
    public void keysetWithoutKeystoreGivesNullAndLatestAppIdReplacesEntry() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static instance keeps a keyset cached by another test from being returned
        // here.
        GenericIdpKeyset.instance = null;
        GenericIdpKeyset first = GenericIdpKeyset.getInstance(context, "X");
        assertNull(first.keysetHandle);
        assertNull(first.serializeKeyset());
        assertNull(first.decrypt("AAAA"));
        // Nothing is stored under "GenericIdpKeyset" in the preferences file named after the app
        // id.
        assertNull(context.getSharedPreferences("com.google.firebase.auth.api.crypto.X", 0)
                .getString("GenericIdpKeyset", null));
        assertSame(first, GenericIdpKeyset.getInstance(context, "X"));
        GenericIdpKeyset second = GenericIdpKeyset.getInstance(context, "Y");
        assertNotSame(first, second);
        assertSame(second, GenericIdpKeyset.instance);
    }
}
