/*
 * Checks that a parcelled field dictionary comes back with its groups, field mappings, back-links
 * and converter maps, and that models compare only by the fields set through a mapping. The
 * roundTrip helper writes a value into a pooled Parcel, rewinds it and reads it back through the
 * given creator, so each parcel check runs writeToParcel and CREATOR together.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.AccountTransfer;
import app.parcel.MapEntry;
import app.parcel.NameIdMap;
import app.parcel.VersionedMapWrapper;

@RunWith(RobolectricTestRunner.class)
public class FieldDictionaryTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start; without it createFromParcel would read from the end of the written
        // data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Returns the parcel to the pool only after the copy is built, since the copy is read
        // straight from it.
        parcel.recycle();
        return copy;
    }

    /** A field dictionary parcels with its mappings and converter, each mapping linked to its dictionary. */
    @Test
    public void dictionaryParcelsAndLinksItsMappings() {
        // Both entries share id 1, so nameToId keeps two names while idToName keeps one id, whose
        // name is the later entry "b".
        NameIdMap converter = new NameIdMap(1, new ArrayList(Arrays.asList(new MapEntry("a", 1), new MapEntry("b", 1))));
        assertEquals(2, converter.nameToId.size());
        assertEquals("b", converter.idToName.get(1));

        Map fields = new HashMap();
        fields.put("status", new FieldMapping(1, 0, false, 0, false, "status", 3, null, new VersionedMapWrapper(converter)));
        fields.put("registered", FieldMapping.of(2, "registered"));
        ParcelableMap dictionary = new ParcelableMap(1, "transfer",
                new ArrayList(Arrays.asList(new EntryGroup(fields, "AccountTransfer"))));

        ParcelableMap copy = roundTrip(dictionary, ParcelableMap.CREATOR);
        assertEquals("transfer", copy.label);
        // Groups come back keyed by the group's type name, "AccountTransfer", each holding its
        // field map.
        Map group = (Map) copy.groups.get("AccountTransfer");
        FieldMapping status = (FieldMapping) group.get("status");
        assertEquals(3, status.id);
        // assertSame rather than equals: the read-back mapping must point at the copy itself, not
        // at the original dictionary.
        assertSame(copy, status.owner);
        // Only nameToId is parcelled, so the copy's reverse map is rebuilt from it.
        assertEquals(1, status.converter.map.nameToId.get("b"));
        FieldMapping registered = (FieldMapping) group.get("registered");
        // The two-argument factory called with 2 is expected to yield output type 7, marked as an
        // array.
        assertEquals(7, registered.typeOut);
        assertEquals(true, registered.typeOutArray);
    }

    /** Models are equal when the same fields are set to equal values; unset fields do not count. */
    @Test
    public void modelsCompareBySetFields() {
        // The two models differ in their "x"/"y" and 7/9 constructor arguments, yet compare equal
        // because neither has a field set through a mapping.
        AccountTransfer a = new AccountTransfer(new HashSet(), 1, "x", 7, null, null, null);
        AccountTransfer b = new AccountTransfer(new HashSet(), 1, "y", 9, null, null, null);
        assertEquals(a, b);
        a.setIntegerInternal(FieldMapping.of(3, "status"), "status", 7);
        assertNotEquals(a, b);
        b.setIntegerInternal(FieldMapping.of(3, "status"), "status", 7);
        assertEquals(a, b);
        // Equal models must also hash alike, or they would misbehave as keys in hash-based
        // collections.
        assertEquals(a.hashCode(), b.hashCode());
    }
}
