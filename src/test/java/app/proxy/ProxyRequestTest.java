/*
 * Builds a proxy request with a version, URL, method, timeout, body and header bundle, checks its
 * short string form, then writes it to a Parcel and reads it back through CREATOR to confirm each
 * field survives.
 */
package app.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An auth-proxy request, described and read back from its parcel with its version. */
@RunWith(RobolectricTestRunner.class)
public class ProxyRequestTest {
    @Test
    public void requestSurvivesItsParcel() {
        Bundle headers = new Bundle();
        headers.putString("Accept", "text/plain");
        ProxyRequest request = new ProxyRequest(2, "https://a.example/x", 1, 3000L, new byte[]{7}, headers);
        // toString shows only the URL and the method number; the timeout, body and headers stay
        // out of it.
        assertEquals("ProxyRequest[ url: https://a.example/x, method: 1 ]", request.toString());

        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        // Rewinds so CREATOR reads from the first written field.
        parcel.setDataPosition(0);
        ProxyRequest copy = ProxyRequest.CREATOR.createFromParcel(parcel);
        assertEquals(2, copy.versionCode);
        assertEquals("https://a.example/x", copy.url);
        assertEquals(1, copy.method);
        assertEquals(3000L, copy.timeoutMillis);
        // assertArrayEquals compares the body byte by byte, since arrays compare by identity under
        // equals.
        assertArrayEquals(new byte[]{7}, copy.body);
        // Headers travel in the extras bundle, so a header set on the original is read back under
        // the same key.
        assertEquals("text/plain", copy.extras.getString("Accept"));
    }
}
