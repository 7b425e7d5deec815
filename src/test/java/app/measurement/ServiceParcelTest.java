/*
 * Exercises the binder client of the measurement service and the parcel types it uses. Some tests
 * call the proxy or the front end and then inspect what the service field from MeasurementTestBase
 * recorded. Others write a parcelable and read it back through its CREATOR with roundTrip, which
 * also checks that reading consumed every byte that was written.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The binder client of the measurement service and its parcels. */
@RunWith(RobolectricTestRunner.class)
public class ServiceParcelTest extends MeasurementTestBase {
    @Test
    public void proxyCallsTheServiceWithItsMetadata() throws Exception {
        AppMetadata[] metadata = new AppMetadata[1];
        // The metadata is built on the worker, and the array carries it out of the lambda.
        onWorker(() -> metadata[0] = measurement.measurementWrapper.getAppMetadata(true));
        // The proxy passes the metadata to the service, which answers instance-1 and keeps what it
        // received, so the package name and locale can be compared.
        String id = new MeasurementServiceProxy(service).getAppInstanceId(metadata[0]);
        assertEquals("instance-1", id);
        assertEquals(app.getPackageName(), service.lastMetadata.packageName);
        assertEquals(metadata[0].appLocale, service.lastMetadata.appLocale);
    }

    @Test
    public void userPropertiesWithoutServiceAreEmpty() {
        AtomicReference<Object> result = new AtomicReference<>();
        // When run on the test thread without a service, the fetcher stores an empty list rather
        // than leaving the result unset.
        new UserPropertiesFetcher(measurement.measurementWrapper, result, "n", "o", null, false).run();
        assertEquals(java.util.Collections.emptyList(), result.get());
    }

    @Test
    public void userPropertySetOnTheFrontEndReachesTheService() {
        // The property is set on the worker, and settle() runs before the first recorded parcel is
        // checked.
        onWorker(() -> measurement.frontend.setUserProperty("app", "score", 5L, 1000L));
        settle();
        UserAttributeParcel sent = service.properties.get(0);
        assertEquals("score", sent.name);
        assertEquals(Long.valueOf(5L), sent.longValue);
        assertEquals("app", sent.origin);
        assertEquals(1000L, sent.timestamp);
    }

    @Test
    public void parcelsReadBackAsWritten() {
        // A Long value reads back with value type 2 and a null string slot.
        UserAttributeParcel attribute = roundTrip(new UserAttributeParcel("score", "app", 1000, 5L), UserAttributeParcel.CREATOR);
        assertEquals(2, attribute.valueType);
        assertEquals(Long.valueOf(5L), attribute.longValue);
        assertNull(attribute.stringValue);
        try {
            // An Integer value is not accepted, and the constructor throws
            // IllegalArgumentException.
            new UserAttributeParcel("score", "app", 1000, 5);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("User attribute given of un-supported type", e.getMessage());
        }

        Bundle params = new Bundle();
        params.putString("a", "1");
        // Only the timed-out event is given here; the triggered event must read back as null and
        // the nested params bundle must be kept.
        ConditionalProperty property = roundTrip(new ConditionalProperty("p", "app", attribute, 5L, true, "trigger",
                new ActionMessage("timeout", new ParamBundle(params), "app", 7L), 9L, null, 11L, null), ConditionalProperty.CREATOR);
        assertEquals("trigger", property.triggerEventName);
        assertEquals("1", property.timedOutEvent.params.bundle.getString("a"));
        assertNull(property.triggeredEvent);
        assertEquals(11L, property.timeToLive);

        // ofIds builds the list from the enum's value field.
        IntListParcel ids = roundTrip(IntListParcel.ofIds(UploadBatchType.SGTM_CLIENT), IntListParcel.CREATOR);
        assertEquals(Arrays.asList(UploadBatchType.SGTM_CLIENT.value), ids.ids);
        EventRecord record = roundTrip(new EventRecord(3, 100L, 20L), EventRecord.CREATOR);
        assertEquals(3, record.eventType);
        assertEquals(20L, record.durationMillis);
        // The list parcel keeps each element's own type, so the batch reads back as an
        // UploadBatch.
        List values = roundTrip(new ListParcel(Arrays.asList(new UploadBatch(1L, new byte[]{4}, "u", params, 2, 3L, "o"))), ListParcel.CREATOR).values;
        assertEquals("u", ((UploadBatch) values.get(0)).name);
        assertTrue(roundTrip(new TimedValueParcel("uri", 5L, 1), TimedValueParcel.CREATOR).name.equals("uri"));
    }

    /**
     * Writes with flags 0, rewinds to position 0 and reads back; the dataSize check fails if the
     * creator reads fewer bytes than were written.
     */
    private static <T> T roundTrip(android.os.Parcelable value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return read;
    }
}
