/*
 * Tests field-id lookup and parcel round trips for TransferStatuses and AccountTransfer, and one
 * binder transaction on zzan. Each parcel check writes the object, rewinds the parcel to position
 * 0, then reads a copy back through CREATOR.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import com.google.android.gms.internal.auth.zzan;

import app.model.FieldMapping;

/** Account-transfer data by field, and the parcel that holds only the fields set. */
@RunWith(RobolectricTestRunner.class)
public class AccountTransferTest {
    @Test
    public void statusListsAreReadByFieldId() {
        // The constructor takes five lists in order. Field id 3 ("in_progress") selects the second
        // list, ["b"], while the first list, ["a"], is the one read back as registered.
        TransferStatuses statuses = new TransferStatuses(1, new ArrayList(Arrays.asList("a")),
                new ArrayList(Arrays.asList("b")), new ArrayList(), new ArrayList(), new ArrayList());
        assertEquals(Arrays.asList("b"), statuses.getFieldValue(FieldMapping.of(3, "in_progress")));
        Parcel parcel = Parcel.obtain();
        statuses.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position at the end; reading from there
        // would find no data.
        parcel.setDataPosition(0);
        assertEquals(Arrays.asList("a"), TransferStatuses.CREATOR.createFromParcel(parcel).registered);
    }

    @Test
    public void onlyTheFieldsSetAreParcelled() {
        AccountTransfer transfer = new AccountTransfer(new HashSet(), 1, "com.example", 0, null, null, null);
        FieldMapping status = (FieldMapping) AccountTransfer.fieldMappings.get("status");
        // Setting status through its mapping records that mapping's field id, 3, in fieldsSet,
        // which started empty.
        transfer.setIntegerInternal(status, "status", 7);
        assertEquals(Collections.singleton(3), transfer.fieldsSet);
        // Asking for a field id that has no mapping, here 5, throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> transfer.getFieldValue(FieldMapping.of(5, "x")));

        Parcel parcel = Parcel.obtain();
        transfer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccountTransfer copy = AccountTransfer.CREATOR.createFromParcel(parcel);
        assertEquals(7, copy.status);
        assertEquals(Collections.singleton(3), copy.fieldsSet);
        // Only the fields that were set cross the parcel. Status 7 and fieldsSet {3} come back,
        // while accountType, never set, is null in the copy.
        assertNull(copy.accountType);
    }

    @Test
    public void unhandledTransferCallbacksThrow() {
        Parcel data = Parcel.obtain();
        data.writeByteArray(new byte[]{1});
        data.setDataPosition(0);
        // Transaction code 6, sent with a one-byte array in the data parcel, is not handled and
        // throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> new zzan().zza(6, data, Parcel.obtain(), 0));
    }
}
