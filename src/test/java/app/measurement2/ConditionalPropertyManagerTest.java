/*
 * Checks ConditionalPropertyManager over a MeasurementService in two parts. The first is event
 * listeners registered per origin and what each one receives. The second is conditional user
 * properties that are set, read back as copies, and cleared per origin.
 */
package app.measurement2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import service.MeasurementService;

@RunWith(RobolectricTestRunner.class)
public class ConditionalPropertyManagerTest {
    /** J-10: events reach the listeners registered per origin; one listener per origin. */
    @Test
    public void eventsReachTheRegisteredListeners() {
        ConditionalPropertyManager manager = new ConditionalPropertyManager(new MeasurementService());
        final List<Bundle> clx = new ArrayList<>();
        final List<Bundle> fiam = new ArrayList<>();
        // The clx listener fails the test through its own assertion if it receives any event code
        // other than 3.
        assertNotNull(manager.registerEventListener("clx", (event, params) -> {
            assertEquals(3, event);
            clx.add(params);
        }));
        ValueChangeCallback fiamRegistration = manager.registerEventListener("fiam", (event, params) -> {
            assertEquals(2, event);
            fiam.add(params);
        });
        // A second fiam listener gets null, and so does the abc origin.
        assertNull(manager.registerEventListener("fiam", (event, params) -> { }));
        assertNull(manager.registerEventListener("abc", (event, params) -> { }));
        // The fiam registration is given _cmp; of the two _cmp events logged below from fcm and
        // app, fiam receives exactly one, whose events entry is _cmp.
        fiamRegistration.onValuesChanged(Collections.singleton("_cmp"));

        Bundle params = new Bundle();
        // Logging _ae sets _r to 1 in the caller's bundle, and clx receives that same bundle
        // object under params, with the name beside it.
        manager.logEvent("clx", "_ae", params);
        assertEquals(1L, params.getLong("_r"));
        manager.logEvent("fcm", "_cmp", new Bundle());
        manager.logEvent("app", "_cmp", new Bundle());
        // clx sees two of the three logged events.
        assertEquals(2, clx.size());
        assertEquals("_ae", clx.get(0).getString("name"));
        assertSame(params, clx.get(0).getBundle("params"));
        assertEquals(1, fiam.size());
        assertEquals("_cmp", fiam.get(0).getString("events"));
    }

    /** Conditional properties come back as set; a value that cannot be copied drops the property. */
    @Test
    public void conditionalPropertiesComeBackAsSet() {
        ConditionalPropertyManager manager = new ConditionalPropertyManager(new MeasurementService());
        ConditionalUserProperty property = new ConditionalUserProperty();
        property.origin = "fcm";
        property.name = "_ln";
        property.value = "campaign";
        property.timeToLive = 60L;
        property.active = true;
        manager.setConditionalUserProperty(property);
        ConditionalUserProperty dropped = new ConditionalUserProperty();
        dropped.origin = "fcm";
        dropped.name = "_nmid";
        // A plain Object value cannot be copied, so this property is dropped and only _ln comes
        // back.
        dropped.value = new Object();
        manager.setConditionalUserProperty(dropped);

        List properties = manager.getConditionalUserProperties("fcm");
        assertEquals(1, properties.size());
        // The returned item is a copy that keeps the value, the time to live and the active flag
        // as they were set.
        ConditionalUserProperty copy = (ConditionalUserProperty) properties.get(0);
        assertEquals("campaign", copy.value);
        assertEquals(60L, copy.timeToLive);
        assertTrue(copy.active);
        // Clearing by origin leaves no properties for fcm.
        manager.clearConditionalUserProperties("fcm");
        assertEquals(0, manager.getConditionalUserProperties("fcm").size());
    }
}
