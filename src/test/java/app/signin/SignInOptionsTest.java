/*
 * Checks the sign-in options builder: with two overlapping scopes it keeps one, and with
 * forceCodeRequested and no scopes it adds one; scopes also sort by their string. The second test
 * checks that the availability client resolves mode 2 when its static cached availability is 1.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Scope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import client.ClientBuilderImpl;

/** Sign-in options from the builder, and the client mode from the availability check. */
@RunWith(RobolectricTestRunner.class)
public class SignInOptionsTest {
    @Test
    public void builderDropsTheCoveredScopeAndAddsTheIdScopeWhenForced() {
        SignInOptionsBuilder builder = new SignInOptionsBuilder();
        // Adding both scopes leaves only the first in the built options, as build drops OooOo when
        // OooOoO0 is present.
        builder.scopes.add(GoogleSignInOptions.OooOoO0);
        builder.scopes.add(GoogleSignInOptions.OooOo);
        assertEquals(Collections.singletonList(GoogleSignInOptions.OooOoO0), builder.build().scopes);

        SignInOptionsBuilder forced = new SignInOptionsBuilder();
        forced.forceCodeRequested = true;
        // A forced code request with no scopes of its own yields exactly OooOo0o.
        assertEquals(Collections.singletonList(GoogleSignInOptions.OooOo0o), forced.build().scopes);
        // With equal first arguments, scopes order by their string, so "email" comes before
        // "profile".
        assertTrue(ScopeComparator.SCOPE_COMPARATOR.compare(new Scope(1, "email"), new Scope(1, "profile")) < 0);
    }

    @Test
    public void missingPlayServicesWithAResolutionGivesMode2() {
        // The availability cache is static and shared by every client, so it is set before the
        // client is built.
        AvailabilityClient.cachedAvailability = 1;
        AvailabilityClient client = new AvailabilityClient(RuntimeEnvironment.getApplication(), null,
                new Api("Auth.GOOGLE_SIGN_IN_API", new ClientBuilderImpl(6), new Api.ClientKey()),
                Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        // A cached availability of 1 resolves to mode 2.
        assertEquals(2, client.resolveAvailability());
        // Restores the static cache so later tests do not see a value changed by this check.
        AvailabilityClient.cachedAvailability = 1;
    }
}
