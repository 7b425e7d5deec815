/*
 * Tests FirebaseUserImpl, which reads anonymity and tenant from the claims of its stored ID token.
 * It also tests the token-result factory, JSON parsing into maps and lists, SignInResponse with
 * its parcel round trip, UserMetadata, and EmailUserInfoImpl JSON. The user helper builds a user
 * from the given provider entries, and its token claims carry the chosen sign_in_provider and
 * tenant "t1".
 */
package app.auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.android.gms.internal.firebase_auth_api.zzzp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.common.AppInstance;

/** The user model, its token claims and the sign-in result. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseUserTest {
    private static String token(String claims) {
        // Builds a three-part dot-separated string in which only the middle part carries data: the
        // claims JSON, encoded as URL-safe base64 with no padding and no line breaks.
        return "h." + Base64.encodeToString(claims.getBytes(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + ".s";
    }

    private static FirebaseUserImpl user(String provider, EmailUserInfoImpl... entries) {
        FirebaseUserImpl user = new FirebaseUserImpl(new AppInstance(RuntimeEnvironment.getApplication(), "[DEFAULT]"),
                new ArrayList(Arrays.asList(entries)));
        user.rawResponse = new zzagw(token("{\"sub\":\"u1\",\"firebase\":{\"sign_in_provider\":\"" + provider + "\",\"tenant\":\"t1\"}}"));
        return user;
    }

    private static EmailUserInfoImpl entry(String providerId, String rawUserInfo) {
        return new EmailUserInfoImpl("u1", providerId, null, null, null, null, false, rawUserInfo);
    }

    @Test
    public void anonymityAndTenantComeFromTheTokenClaims() {
        FirebaseUserImpl custom = user("custom", entry("firebase", null));
        // With only the "firebase" entry, a "custom" sign-in is not anonymous, while a "password"
        // sign-in (next lines) is.
        assertFalse(custom.isAnonymous());
        assertEquals("t1", custom.getTenantId());
        assertEquals("firebase", custom.getProviderId());
        assertTrue(user("password", entry("firebase", null)).isAnonymous());
        // Setting an empty list of user infos on a bare user throws IndexOutOfBoundsException, so
        // at least one entry is required.
        assertThrows(IndexOutOfBoundsException.class, () -> new FirebaseUserImpl().setUserInfos(Collections.emptyList()));
    }

    @Test
    public void claimsAndJsonAreDecoded() {
        assertEquals("abc", GetTokenResultFactory.fromToken("abc").token);
        // "abc" has no dot-separated parts, yet the token string is kept and the claims map is
        // empty rather than an error.
        assertTrue(GetTokenResultFactory.fromToken("abc").claims.isEmpty());
        // Nested JSON arrays become Lists and objects become Maps. The number 1 comes back as
        // Integer 1 and true as Boolean true.
        Map map = JsonParser.parseJsonToMap("{\"a\":[1,{\"b\":true}]}");
        List list = (List) map.get("a");
        assertEquals(1, list.get(0));
        assertEquals(true, ((Map) list.get(1)).get("b"));
        // Malformed JSON throws zzzp.
        assertThrows(zzzp.class, () -> JsonParser.parseJsonToMap("{bad"));
    }

    @Test
    public void signInResultTakesTheProviderProfileAndSurvivesItsParcel() throws Exception {
        FirebaseUserImpl user = user("custom", entry("firebase", null), entry("google.com", "{\"n\":1}"));
        user.newUser = true;
        user.metadata = UserMetadata.fromJson(new JSONObject("{\"lastSignInTimestamp\":5,\"creationTimestamp\":1}"));
        SignInResponse result = new SignInResponse(user);
        // providerInfo is taken from the non-"firebase" entry, along with that entry's raw profile
        // JSON, and the user's newUser flag.
        assertEquals("google.com", result.providerInfo.providerId);
        assertEquals("{\"n\":1}", result.providerInfo.profile);
        assertTrue(result.providerInfo.isNewUser);
        // With only the "firebase" entry there is no other provider, so providerId is null.
        assertNull(new SignInResponse(user("custom", entry("firebase", null))).providerInfo.providerId);
        // JSON without lastSignInTimestamp gives null metadata, even though creationTimestamp is
        // present.
        assertNull(UserMetadata.fromJson(new JSONObject("{\"creationTimestamp\":1}")));

        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SignInResponse copy = SignInResponse.CREATOR.createFromParcel(parcel);
        FirebaseUserImpl copied = copy.user;
        assertEquals("t1", copied.getTenantId());
        // After the round trip, providerIds lists only "google.com", not "firebase".
        assertEquals(Arrays.asList("google.com"), copied.providerIds);
        assertEquals("{\"n\":1}", ((EmailUserInfoImpl) copied.userInfos.get(1)).rawUserInfo);
        assertEquals(5L, copied.metadata.lastSignInTimestamp);
        assertEquals("google.com", copy.providerInfo.providerId);
        assertTrue(copy.providerInfo.isNewUser);
    }

    @Test
    public void providerEntryJsonFillsMissingKeys() {
        EmailUserInfoImpl info = EmailUserInfoImpl.fromJson("{\"userId\":\"u\",\"providerId\":\"google.com\",\"isEmailVerified\":true}");
        assertEquals("", info.email);
        assertTrue(info.emailVerified);
        // The missing email key reads as an empty string, and toJson output parses back to the
        // same providerId.
        assertEquals("google.com", EmailUserInfoImpl.fromJson(info.toJson()).providerId);
    }
}
