/*
 * Rebuilds account-transfer objects from a Parcel in a field-tagged layout read through
 * ObjectEquality. readObjectHeader gives the end position, then each field header's id picks a
 * reader until that end is reached, and finishObjectHeader closes the object. The kind passed at
 * construction picks both the class createFromParcel builds and the element type newArray returns.
 */
package android.support.v4.media;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;

import app.auth.AccountTransfer;
import app.auth.AccountTransferChunk;
import app.auth.TransferStatuses;
import app.util.ObjectEquality;

/**
 * The CREATOR of the account-transfer parcels, picked by kind: 25 TransferStatuses, 27
 * AccountTransfer. Each reads its class's fields back as its writeToParcel wrote them.
 */
public final class AccountTransferCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; createFromParcel accepts only 25 and 27.
     */
    private final int kind;

    public AccountTransferCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header is read before the kind is checked, so an unsupported kind throws after the
        // object header has been consumed.
        int end = ObjectEquality.readObjectHeader(parcel);
        if (kind == 25) {
            int versionCode = 0;
            // Sized 7 so the field id indexes it directly; slots 0 and 1 stay null. For example,
            // id 4 lands in lists[4], which is the third list passed to TransferStatuses.
            ArrayList[] lists = new ArrayList[7];
            // Fields may come in any order, and a repeated id overwrites the earlier value.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int id = ObjectEquality.getFieldId(header);
                if (id == 1) {
                    versionCode = ObjectEquality.readInt(header, parcel);
                } else if (id >= 2 && id <= 6) {
                    lists[id] = ObjectEquality.readStringList(header, parcel);
                } else {
                    // Unrecognised ids are skipped so reading goes on with the next field.
                    ObjectEquality.skipUnknownField(header, parcel);
                }
            }
            ObjectEquality.finishObjectHeader(end, parcel);
            return new TransferStatuses(versionCode, lists[2], lists[3], lists[4], lists[5], lists[6]);
        }
        if (kind != 27) {
            throw new IllegalStateException("No creator of kind " + kind);
        }
        // The ids read are the ids set.
        HashSet fieldsSet = new HashSet();
        // Fields absent from the parcel keep these defaults of 0 or null.
        int versionCode = 0;
        String accountType = null;
        int status = 0;
        byte[] transferBytes = null;
        PendingIntent pendingIntent = null;
        AccountTransferChunk resolution = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ObjectEquality.getFieldId(header);
            switch (id) {
                case 1:
                    versionCode = ObjectEquality.readInt(header, parcel);
                    break;
                case 2:
                    accountType = ObjectEquality.readString(header, parcel);
                    break;
                case 3:
                    status = ObjectEquality.readInt(header, parcel);
                    break;
                case 4:
                    transferBytes = ObjectEquality.readByteArray(header, parcel);
                    break;
                case 5:
                    pendingIntent = ObjectEquality.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 6:
                    resolution = ObjectEquality.readParcelable(parcel, header, AccountTransferChunk.CREATOR);
                    break;
                default:
                    ObjectEquality.skipUnknownField(header, parcel);
                    // continue bypasses the add below, so skipped ids are not recorded as set.
                    continue;
            }
            // A repeated id stays in the set only once.
            fieldsSet.add(id);
        }
        ObjectEquality.finishObjectHeader(end, parcel);
        return new AccountTransfer(fieldsSet, versionCode, accountType, status, transferBytes, pendingIntent, resolution);
    }

    @Override
    public final Object[] newArray(int size) {
        // Kinds other than 25 and 27 get a plain Parcelable array here, while createFromParcel
        // throws for them.
        switch (kind) {
            case 25:
                return new TransferStatuses[size];
            case 27:
                return new AccountTransfer[size];
            default:
                return new Parcelable[size];
        }
    }
}
