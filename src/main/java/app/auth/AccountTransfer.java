/*
 * Holds one account-transfer record as a field model: an account type, a status code and a byte
 * payload can be set by field id through the generic setters. Each setter records its id in
 * fieldsSet. getFieldValue and writeToParcel read the same ids, and writeToParcel emits only the
 * ids present in fieldsSet. So a field stays off the parcel until its id is in the constructor's
 * set or a setter has run for it.
 */
package app.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.AccountTransferCreator;

import app.model.AbstractFieldModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.model.FieldMapping;

import app.core.StringUtils;

import app.util.ParcelWriter;

public final class AccountTransfer extends AbstractFieldModel {
    public static final Parcelable.Creator<AccountTransfer> CREATOR = new AccountTransferCreator(27);
    public static final HashMap fieldMappings;
    /**
     * Ids of the fields that hold values; shared by isFieldSet and writeToParcel and grown by the
     * setters, which only ever add 2, 3 or 4, so ids 1, 5 and 6 get in only through the
     * constructor's set.
     */
    public final Set fieldsSet;
    public final int versionCode;
    public String accountType;
    public int status;
    public byte[] transferBytes;
    public final PendingIntent pendingIntent;
    public final AccountTransferChunk resolution;

    /**
     * The given set is kept as fieldsSet itself, so later setter calls add to the caller's set
     * object.
     */
    public AccountTransfer(HashSet fieldsSet, int versionCode, String accountType, int status, byte[] transferBytes,
                           PendingIntent pendingIntent, AccountTransferChunk resolution) {
        this.fieldsSet = fieldsSet;
        this.versionCode = versionCode;
        this.accountType = accountType;
        this.status = status;
        this.transferBytes = transferBytes;
        this.pendingIntent = pendingIntent;
        this.resolution = resolution;
    }

    @Override
    public final Map getFieldMappings() {
        return fieldMappings;
    }

    @Override
    public final Object getFieldValue(FieldMapping field) {
        // Covers ids 1 to 4; the pending intent (5) and the resolution (6) have no case, so asking
        // for them throws like any other unknown id.
        switch (field.id) {
            case 1:
                return this.versionCode;

            case 2:
                return this.accountType;

            case 3:
                return this.status;

            case 4:
                return this.transferBytes;

            default:
                throw new IllegalStateException("Unknown SafeParcelable id=" + field.id);
        }
    }

    @Override
    public final boolean isFieldSet(FieldMapping field) {
        // For example, status (id 3) reports true only after setIntegerInternal has run or when
        // the constructor's set already held 3.
        return this.fieldsSet.contains(field.id);
    }

    @Override
    public final void setDecodedBytesInternal(FieldMapping field, String key, byte[] value) {
        // Only transferBytes (id 4) accepts bytes and key is ignored; adding 4 to fieldsSet is
        // what makes writeToParcel include the array.
        switch (field.id) {
            case 4:
                this.transferBytes = value;
                this.fieldsSet.add(4);
                return;

            default:
                throw new IllegalArgumentException(StringUtils.format("Field with id=", field.id, " is not known to be an byte array."));
        }
    }

    @Override
    public final void setIntegerInternal(FieldMapping field, String key, int value) {
        // Only status (id 3) is settable as an int; versionCode is final, so id 1 falls to the
        // default and throws.
        switch (field.id) {
            case 3:
                this.status = value;
                this.fieldsSet.add(3);
                return;

            default:
                throw new IllegalArgumentException(StringUtils.format("Field with id=", field.id, " is not known to be an int."));
        }
    }

    @Override
    public final void setStringInternal(FieldMapping field, String key, String value) {
        switch (field.id) {
            case 2:
                this.accountType = value;
                this.fieldsSet.add(2);
                return;

            default:
                throw new IllegalArgumentException(String.format("Field with id=%d is not known to be a string.", field.id));
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // x comes from beginHeader and is handed to finishHeader at the end, so every field write
        // must sit between these two calls.
        int x = ParcelWriter.beginHeader(20293, out);
        Set set = this.fieldsSet;
        // Each block writes its id only when it is present in fieldsSet; ids 1 and 3 write a
        // header for the id and then the int itself.
        if (set.contains(1)) {
            ParcelWriter.writeHeader(out, 1, 4);
            out.writeInt(this.versionCode);
        }
        if (set.contains(2)) {
            ParcelWriter.writeString(out, 2, this.accountType, true);
        }
        if (set.contains(3)) {
            ParcelWriter.writeHeader(out, 3, 4);
            out.writeInt(this.status);
        }
        if (set.contains(4)) {
            ParcelWriter.writeByteArray(out, 4, this.transferBytes, true);
        }
        if (set.contains(5)) {
            ParcelWriter.writeParcelable(out, 5, this.pendingIntent, flags, true);
        }
        if (set.contains(6)) {
            ParcelWriter.writeParcelable(out, 6, this.resolution, flags, true);
        }
        ParcelWriter.finishHeader(x, out);
    }

    static {
        // The map is published to fieldMappings before the entries are added; it names only ids 2
        // to 4, so versionCode and the two parcelable fields cannot be looked up by name.
        HashMap fieldMapping = new HashMap();
        fieldMappings = fieldMapping;
        fieldMapping.put("accountType", new FieldMapping(7, false, 7, false, "accountType", 2, null));
        fieldMappings.put("status", new FieldMapping(0, false, 0, false, "status", 3, null));
        fieldMappings.put("transferBytes", new FieldMapping(8, false, 8, false, "transferBytes", 4, null));
    }
}
