package fido.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class U2fDataTest {
    /** A U2F sign request prints as JSON with the key handle in URL-safe Base64. */
    @Test
    public void signRequestPrintsAsJsonAndParcels() throws Exception {
        RegisteredKey key = new RegisteredKey(1, new byte[]{(byte) 0xFB, (byte) 0xFF, 1}, "U2F_V2", null);
        SignRequest request = new SignRequest(key, "c", "https://a");
        JSONObject json = new JSONObject(request.toString());
        assertEquals("-_8B", json.getString("keyHandle"));
        assertEquals("U2F_V2", json.getString("version"));
        assertEquals("c", json.getString("challenge"));
        assertEquals("https://a", json.getString("appId"));
        assertEquals("{keyHandle: +/8B\n, version: U2F_V2, transports: null}", key.toString());
        // An unknown version is left out of the JSON.
        assertFalse(new JSONObject(new SignRequest(new RegisteredKey(1, new byte[]{1}, "UNKNOWN", null), null, null)
                .toString()).has("version"));

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(request, SignRequest.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        try {
            new SignResponse(1, "U2F_V3", new byte[0], null);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof UnsupportedVersionException);
        }
    }

    /** Channel ids compare only the value their type uses, and parcel by type code. */
    @Test
    public void channelIdComparesByItsType() {
        ChannelId id = new ChannelId("abc");
        assertEquals(id, new ChannelId("abc", 1, "other"));
        assertEquals(new ChannelId(null, 0, "x"), new ChannelId("y", 0, null));
        Parcel parcel = Parcel.obtain();
        new ChannelId(null, 2, "{}").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ChannelId copy = ChannelId.CREATOR.createFromParcel(parcel);
        assertEquals(ChannelIdValueType.OBJECT, copy.type);
        assertEquals("{}", copy.otherValue);
        parcel.recycle();
        try {
            new ChannelId("a", 3, null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("ChannelIdValueType 3 not supported", e.getCause().getMessage());
        }
    }
}
