/*
 * Exercises several unrelated CompatUtils helpers: XOR decoding, string interleaving, view tag and
 * transition-group setters, a preferences store factory, font results posted to the main looper,
 * and an email sign-in gated by reCAPTCHA. The Callbacks subclass overrides the hooks the base
 * class calls and records each call in one list. That lets the tests check both which hooks ran
 * and in what order. Robolectric supplies the Android views and the main looper.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.internal.firebase_auth_api.zzagt;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import common.DispatcherHolder;
import prefs.DefaultMigrations;
import prefs.StoreDelegate;
import recaptcha.RecaptchaVerifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CompatUtilsTest {
    /** Keeps what the callbacks were handed; a token sign-in succeeds only with a token. */
    private static final class Callbacks extends CompatUtils {
        /**
         * Collects typefaces, levels and sign-in tokens in call order for the assertions.
         */
        final List<Object> seen = new ArrayList<>();

        @Override public void setTypefaceCompat(Typeface typeface) { seen.add(typeface); }
        @Override public void setLevel(int level) { seen.add(level); }
        @Override public Task signInWithToken(String token) {
            seen.add("token " + token);
            // A null token yields a failed task, so the test can tell a sign-in attempted without
            // a token from one given a token.
            return token == null ? new Task<>(null, new IllegalStateException("no token")) : new Task<>("signed", null);
        }
    }

    @Test
    public void xorDecodesInPlaceWithACyclingKey() {
        byte[] data = {0x40, 0x43, 0x42};
        // The one-byte key repeats over every input byte: 0x40^0x01 is 'A', 0x43^0x01 is 'B' and
        // 0x42^0x01 is 'C'.
        assertEquals("ABC", CompatUtils.xorToString(data, new byte[]{0x01}));
        // The input array itself now holds the decoded bytes, so it no longer holds the encoded
        // form after the call.
        assertArrayEquals(new byte[]{'A', 'B', 'C'}, data);
        // Key bytes apply by position: 0x40^0x01 gives 'A' and 0x40^0x02 gives 'B'.
        assertEquals("AB", CompatUtils.xorToString(new byte[]{0x40, 0x40}, new byte[]{0x01, 0x02}));
        assertEquals("", CompatUtils.xorToString(new byte[]{}, new byte[]{}));
    }

    @Test
    public void viewHelpersInterleaveTagAndGroup() {
        // Characters alternate starting from the first string, which may be one longer than the
        // second, as "abc" is to "xy".
        assertEquals("axbyc", CompatUtils.interleave("abc", "xy"));
        assertEquals("axby", CompatUtils.interleave("ab", "xy"));
        // A second string longer than the first is refused.
        assertThrows(IllegalArgumentException.class, () -> CompatUtils.interleave("a", "xyz"));
        View view = new View(RuntimeEnvironment.getApplication());
        CompatUtils.setTreeOwner(view, null);
        assertEquals(null, view.getTag(me.selrilor.esp.R.id.view_tree_owner));
        LinearLayout group = new LinearLayout(RuntimeEnvironment.getApplication());
        CompatUtils.setTransitionGroupCompat(group, true);
        assertTrue(group.isTransitionGroup());
    }

    @Test
    public void preferencesStoreJoinsASupervisorToTheBackgroundDispatcher() {
        StoreDelegate store = CompatUtils.preferencesStore("settings", null);
        assertEquals("settings", store.name);
        assertSame(DefaultMigrations.INSTANCE, store.migrations);
        // The assertion only checks that the scope's context is not the bare background dispatcher
        // object itself.
        assertTrue(store.scope.context != DispatcherHolder.background);
    }

    @Test
    public void fontResultsArePostedToTheMainThread() {
        Callbacks callbacks = new Callbacks();
        callbacks.postTypeface(Typeface.DEFAULT);
        callbacks.postResult(-3);
        // Nothing reaches the callbacks until the main looper runs its queued posts.
        assertTrue(callbacks.seen.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The posts are delivered in the order they were made.
        assertEquals(List.of(Typeface.DEFAULT, -3), callbacks.seen);
    }

    @Test
    public void recaptchaIsAskedOnlyWhenEnforcedForEmailAndPassword() {
        Callbacks callbacks = new Callbacks();
        FirebaseAuth auth = new FirebaseAuth();
        // No verifier: the plain sign-in, whose failure passes through.
        assertFalse(callbacks.signInWithRecaptcha(auth, "e@x", new RecaptchaAction("signIn")).isSuccessful());
        // With no verifier, the plain sign-in is called with a null token, and its failed task
        // comes back unchanged.
        assertEquals(List.of("token null"), callbacks.seen);

        // Enforced: the verifier is asked first; with no token to be had, no sign-in is made.
        auth.OooOO0 = new RecaptchaVerifier();
        // Enforcement for the email-and-password provider puts the verifier step before any
        // sign-in.
        auth.OooOO0.config = new zzagt(Collections.singleton("EMAIL_PASSWORD_PROVIDER"));
        callbacks.seen.clear();
        Task task = callbacks.signInWithRecaptcha(auth, "e@x", new RecaptchaAction("signIn"));
        assertFalse(task.isSuccessful());
        // No hook was recorded, so the failed token step stopped the chain before signInWithToken.
        assertTrue(callbacks.seen.isEmpty());
    }
}
