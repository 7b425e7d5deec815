/*
 * Round-trips FIDO request and response values through Android parcels, and checks validation,
 * equality, hashing and the parsing of credential types and COSE algorithms. The roundTrip helper
 * writes a value, rewinds, reads it back with the given CREATOR and asserts the reader used every
 * byte, so a field that is written but not read fails the test. creationOptions builds one fully
 * filled registration request for the first test, and its allow list also feeds a sign request
 * there. The last test walks a parcel by hand through the field-header helpers to see each field
 * id and value as written.
 */
package app.fido.response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.ObjectEquality;

@RunWith(RobolectricTestRunner.class)
public class FidoParcelTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Position equal to size proves the creator read exactly what was written, with nothing
        // skipped or left over.
        assertEquals("all of the parcel is read", parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return copy;
    }

    private static CreationOptions creationOptions() {
        // Raw lists fit the constructors' ArrayList parameters. -7 is the COSE value the last test
        // maps to ES256.
        ArrayList params = new ArrayList(Arrays.asList(new PublicKeyCredentialParameters("public-key", -7)));
        ArrayList exclude = new ArrayList(Arrays.asList(
                new PublicKeyCredentialDescriptor("public-key", new byte[]{1, 2}, new ArrayList(Arrays.asList("usb")))));
        // Most of the ten extension slots are null, so the equality check after the round trip
        // also covers absent parts coming back absent.
        AuthenticationExtensions extensions = new AuthenticationExtensions(new StringParcelable("https://a.example"), null,
                new BooleanValue2(true), null, new LongValue(7L), null, null, new StringValue("tunnel"), null, null);
        // "platform" goes to the selection criteria and "direct" to the last-but-one argument. The
        // error case below swaps these to show each position is parsed as its own type.
        return new CreationOptions(new UserEntity("u1", "ann", "Ann"),
                new CredentialEntity("Example", null, "example.com", new byte[]{9}), new byte[]{5, 6, 7}, params,
                30.0, exclude, new AuthenticatorSelectionCriteria("platform", true, "required", null), 4,
                new TokenBinding("supported", null), "direct", extensions);
    }

    /** Registration options, with their selection, token binding and extensions, parcel and come back equal. */
    @Test
    public void registrationOptionsSurviveTheParcel() {
        CreationOptions options = creationOptions();
        // A 32-byte client data hash is accepted; the 31-byte one below is rejected with a message
        // naming the required length.
        BrowserCreationOptions request = new BrowserCreationOptions(options, Uri.parse("https://example.com"), new byte[32]);
        BrowserCreationOptions copy = roundTrip(request, BrowserCreationOptions.CREATOR);
        assertEquals(options, copy.params);
        assertEquals(Uri.parse("https://example.com"), copy.origin);
        // The string "direct" comes back as an enum constant, so identity is enough to compare it.
        assertSame(AttestationPreference.DIRECT, copy.params.attestationPreference);
        assertEquals(7L, copy.params.extensions.partSix.value);
        // The legacy flag alone is written as an explicit requirement in field 5.
        assertSame(ResidentKeyRequirement.RESIDENT_KEY_REQUIRED, copy.params.selection.residentKey);

        // The sign request reuses the registration options' allowList, cast to the raw ArrayList
        // the constructor takes. It passes a null hash to show that an absent hash parcels as
        // null.
        RequestOptions sign = new RequestOptions(new byte[]{1}, null, "example.com",
                (ArrayList) options.allowList, null, null, "preferred", null, 99L);
        BrowserRequestOptions signCopy = roundTrip(
                new BrowserRequestOptions(sign, Uri.parse("https://example.com"), null), BrowserRequestOptions.CREATOR);
        assertEquals(sign, signCopy.params);
        assertNull(signCopy.clientDataHash);

        try {
            new BrowserCreationOptions(options, Uri.parse("https://example.com"), new byte[31]);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("clientDataHash must be 32 bytes long", e.getMessage());
        }
        // "platform" in the attestation preference slot fails to parse, and the decode error is
        // wrapped as the cause of an IllegalArgumentException.
        try {
            new CreationOptions(options.user, options.rp, options.challenge, new ArrayList(), null, null, null, null,
                    null, "platform", null);
            fail("field 11 takes an attestation preference, not an attachment");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof DecodeException2);
        }
    }

    /** A credential carries exactly one response; an assertion parcels and prints its arrays. */
    @Test
    public void credentialCarriesExactlyOneResponse() {
        // The key handle bytes 0xFB 0xFF print as -_8 below, which shows toString uses URL-safe
        // base64 with no padding. By the same rule {1} prints as AQ and {2} as Ag.
        AssertionResponse assertion = new AssertionResponse(new byte[]{(byte) 0xFB, (byte) 0xFF}, new byte[]{1}, new byte[]{2},
                new byte[]{3}, null);
        AttestationResponse attestation = new AttestationResponse(new byte[]{1}, new byte[]{2}, new byte[]{3},
                new String[]{"usb"});
        // Giving both an attestation and an assertion response is rejected, since a credential
        // must carry exactly one.
        try {
            new PublicKeyCredentialResponse("id", "public-key", new byte[]{1}, attestation, assertion, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A UVM entry wrapped in extension outputs makes the round trip cover nested parcelables
        // and short fields.
        ArrayList uvm = new ArrayList(Arrays.asList(new UvmEntry(2, (short) 4, (short) 8)));
        PublicKeyCredentialResponse credential = new PublicKeyCredentialResponse("id", "public-key", new byte[]{1},
                null, assertion, null, new AuthenticationExtensionsClientOutputs(new UvmEntries(uvm), null, new BooleanFlagBox(true), null),
                "platform");
        PublicKeyCredentialResponse copy = roundTrip(credential, PublicKeyCredentialResponse.CREATOR);
        assertEquals(credential, copy);
        assertEquals("AssertionResponse{keyHandle=-_8, clientDataJSON=AQ, authenticatorData=Ag, signature=Aw}",
                copy.assertionResponse.toString());

        // Code 35 reads back as the shared NOT_ALLOWED_ERR constant, so identity is checked.
        ErrorResponse error = roundTrip(new ErrorResponse(35, "denied", 0), ErrorResponse.CREATOR);
        assertSame(ErrorCode.NOT_ALLOWED_ERR, error.status);
        try {
            // Code 1 is refused, and the FidoException is carried as the cause of the
            // IllegalArgumentException.
            new ErrorResponse(1, null, 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof FidoException);
        }
    }

    /** Values equal by their contents hash alike, so hashed sets and maps find them. */
    @Test
    public void equalValuesHashAlike() {
        // Each pair is built separately from equal contents, including null arrays and null slots.
        // equals and hashCode must therefore compare arrays by content, not identity.
        Object[][] pairs = {
                {new BooleanAndBytes(true, new byte[]{1}), new BooleanAndBytes(true, new byte[]{1})},
                {new ByteArrayPairs(new byte[][]{null, new byte[32]}), new ByteArrayPairs(new byte[][]{null, new byte[32]})},
                {new CredentialEntity("n", null, "d", new byte[]{9}), new CredentialEntity("n", null, "d", new byte[]{9})},
                {new UvmEntries(null), new UvmEntries(null)},
                {new ByteArrayBundle(1L, new byte[]{1}, new byte[]{2}, new byte[]{3}),
                        new ByteArrayBundle(1L, new byte[]{1}, new byte[]{2}, new byte[]{3})},
                {new ByteArrayPair(new byte[]{1}, new byte[]{2}), new ByteArrayPair(new byte[]{1}, new byte[]{2})},
        };
        for (Object[] pair : pairs) {
            assertEquals(pair[0], pair[1]);
            assertEquals(pair[0].hashCode(), pair[1].hashCode());
        }
    }

    /** Credential types and COSE algorithms parse from their wire forms. */
    @Test
    public void typesAndAlgorithmsParse() throws Exception {
        // -262 maps into the standard algorithms and -7 into the extended ones, so the lookup
        // covers both sets.
        assertSame(StandardCoseAlgorithm.RS1, CoseAlgorithmIdentifier.fromCoseValue(-262).algorithm);
        assertSame(ExtendedCoseAlgorithm.ES256, CoseAlgorithmIdentifier.fromCoseValue(-7).algorithm);
        try {
            // A value found in neither set throws a checked exception whose message names the
            // value.
            CoseAlgorithmIdentifier.fromCoseValue(1);
            fail();
        } catch (UnsupportedAlgorithmException e) {
            assertEquals("Algorithm with COSE value 1 not supported", e.getMessage());
        }
        try {
            PublicKeyCredentialType.fromString("password");
            fail();
        } catch (UnsupportedTypeException e) {
            assertEquals("PublicKeyCredentialType password not supported", e.getMessage());
        }

        Parcel parcel = Parcel.obtain();
        new PublicKeyCredentialParameters("public-key", -262).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // readObjectHeader returns where the object ends. This is compared with the final
        // position, so the object holds no fields beyond the two read here.
        int end = ObjectEquality.readObjectHeader(parcel);
        int header = parcel.readInt();
        // getFieldId pulls the field id out of each header: 2 for the type string here, and 3 for
        // the algorithm below.
        assertEquals(2, ObjectEquality.getFieldId(header));
        assertEquals("public-key", ObjectEquality.readString(header, parcel));
        header = parcel.readInt();
        assertEquals(3, ObjectEquality.getFieldId(header));
        // The legacy RS1 code -262 is read as RS1 and written as RS1's registry code.
        assertEquals(-65535, ObjectEquality.readInt(header, parcel));
        assertEquals(end, parcel.dataPosition());
        parcel.recycle();
    }
}
