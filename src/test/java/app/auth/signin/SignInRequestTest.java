/*
 * Tests construction checks and parcel round trips for the sign-in request types:
 * CredentialRequest inside CredentialOptions, AccountRequest with AccountCredentials, and
 * SignInCredential. roundTrip writes the value into a fresh Parcel, rewinds it, reads a copy
 * through the given creator and recycles the parcel. Equality between the original and the copy
 * shows that every compared field survived.
 */
package app.auth.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** One-tap and password-save requests, built and read back from their parcels. */
@RunWith(RobolectricTestRunner.class)
public class SignInRequestTest {
    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void beginSignInRequestSurvivesItsParcel() {
        CredentialRequest idToken = new CredentialRequest(true, "client", "nonce", false, null,
                new ArrayList(Arrays.asList("b", "a")), true);
        // Authorized accounts are kept sorted, so ["b", "a"] is stored as ["a", "b"].
        assertEquals(Arrays.asList("a", "b"), idToken.authorizedAccounts);
        CredentialOptions options = new CredentialOptions(new BooleanFlag(true), idToken, "session", true, 2, null, null);
        assertEquals(new IdTokenRequest(null, false), options.idTokenRequest);

        CredentialOptions copy = roundTrip(options, CredentialOptions.CREATOR);
        assertEquals(options, copy);
        assertEquals(idToken, copy.credentialRequest);
        // The request code 2 survives the parcel alongside the nested credential request.
        assertEquals(2, copy.requestCode);
    }

    @Test
    public void idTokenRequestsAreChecked() {
        IllegalArgumentException noClient = assertThrows(IllegalArgumentException.class,
                () -> new CredentialRequest(true, null, null, false, null, null, false));
        // Requesting ID tokens (first argument true) with a null server client id is refused with
        // this message.
        assertEquals("serverClientId must be provided if Google ID tokens are requested", noClient.getMessage());
        // Passing false as the first argument, with true in the fourth and seventh positions, is
        // refused as well.
        assertThrows(IllegalArgumentException.class,
                () -> new CredentialRequest(false, null, null, true, null, null, true));
    }

    @Test
    public void savePasswordRequestTrimsTheIdAndRefusesABlankOne() {
        AccountRequest request = new AccountRequest(new AccountCredentials("  abc ", "pw"), "s", 1);
        // Spaces around the account id are trimmed, so "  abc " becomes "abc".
        assertEquals("abc", request.account.accountId);
        assertEquals(request, roundTrip(request, AccountRequest.CREATOR));
        // An id that is blank after trimming is rejected.
        assertThrows(IllegalArgumentException.class, () -> new AccountCredentials("   ", "pw"));
    }

    @Test
    public void signInCredentialSurvivesItsParcel() {
        SignInCredential credential = new SignInCredential("id", "Ann", null, null,
                android.net.Uri.parse("https://example.com/a.png"), null, "pw", null, null);
        assertEquals(credential, roundTrip(credential, SignInCredential.CREATOR));
    }
}
