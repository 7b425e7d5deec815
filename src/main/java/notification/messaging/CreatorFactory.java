/*
 * Recreates the safe-parcelable objects of several classes from a Parcel, with kind choosing the
 * class once at construction. Kind 1 reads a bare binder, and kind 0 walks the object's fields by
 * hand. Every other listed kind hands the header's end position and a field string to
 * SafeParcelCreator.readFields, then passes slots of the returned array to the class constructor.
 * newArray uses the same kind values to make typed arrays for Parcelable.Creator.
 */
package notification.messaging;

import android.os.Parcel;
import android.os.Parcelable;

import android.os.IBinder;

import java.util.ArrayList;

import app.error.CertCheckResult;
import app.error.CertInfoParcel;
import app.error.Feature;
import app.fido.response.BooleanFlagAlt;
import app.fido.response.BooleanFlagWrapper;
import app.fido.response.BooleanValue;
import app.fido.response.LongValue;
import app.fido.response.SafeParcelCreator;
import app.model.EntryGroup;
import app.model.FieldEntry;
import app.model.FieldMapping;
import app.model.ParcelableMap;
import app.parcel.MapEntry;
import app.parcel.NameIdMap;
import app.parcel.VersionedMapWrapper;
import app.util.ObjectEquality;

/**
 * The CREATOR of several safe-parcelable classes, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * This is fixed per instance, so one CreatorFactory only ever builds one class;
     * createFromParcel and newArray must keep matching case lists for the same kind values.
     */
    private final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.kind == 1) {
            // A messenger is written as its bare binder, with no header.
            return new MessengerWrapper(parcel.readStrongBinder());
        }
        // readObjectHeader returns the position where this object's data ends; both the manual
        // loop and readFields are given that position as their limit.
        int end = ObjectEquality.readObjectHeader(parcel);
        Object[] f;
        switch (this.kind) {
            case 0: {
                android.content.Intent intent = null;
                // Any field id other than 1 is skipped by its header, so extra fields are
                // tolerated; when no field 1 is present, the NotificationData gets a null intent.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ObjectEquality.getFieldId(header) == 1) {
                        intent = ObjectEquality.readParcelable(parcel, header, android.content.Intent.CREATOR);
                    } else {
                        ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                // This closes the header read by readObjectHeader once the loop has reached end
                // and before the object is built.
                ObjectEquality.finishObjectHeader(end, parcel);
                return new NotificationData(intent);
            }
            case 12:
                f = SafeParcelCreator.readFields(parcel, end, "ip", NameIdMap.CREATOR);
                return new VersionedMapWrapper((Integer) f[1], (NameIdMap) f[2]);
            case 13:
                f = SafeParcelCreator.readFields(parcel, end, "il", MapEntry.CREATOR);
                return new NameIdMap((Integer) f[1], (ArrayList) f[2]);
            case 14:
                f = SafeParcelCreator.readFields(parcel, end, "isi");
                return new MapEntry((Integer) f[1], (String) f[2], (Integer) f[3]);
            case 15:
                f = SafeParcelCreator.readFields(parcel, end, "isp", FieldMapping.CREATOR);
                // Slots are not passed in field order: FieldEntry takes f[3] first and f[1] last,
                // so each constructor's argument order must be matched by hand against the string
                // given to readFields.
                return new FieldEntry((FieldMapping) f[3], (String) f[2], (Integer) f[1]);
            case 16:
                f = SafeParcelCreator.readFields(parcel, end, "ils", EntryGroup.CREATOR);
                return new ParcelableMap((Integer) f[1], (String) f[3], (ArrayList) f[2]);
            case 17:
                f = SafeParcelCreator.readFields(parcel, end, "isl", FieldEntry.CREATOR);
                return new EntryGroup((Integer) f[1], (String) f[2], (ArrayList) f[3]);
            case 20:
                f = SafeParcelCreator.readFields(parcel, end, "sij");
                // Feature likewise takes f[1], then f[3], then f[2]; the casts throw
                // ClassCastException if a slot holds a type other than the one the constructor
                // expects.
                return new Feature((String) f[1], (Long) f[3], (Integer) f[2]);
            case 22:
                f = SafeParcelCreator.readFields(parcel, end, "zsii");
                return new CertCheckResult((Integer) f[3], (Integer) f[4], (String) f[2], (Boolean) f[1]);
            case 23:
                f = SafeParcelCreator.readFields(parcel, end, "sozz");
                return new CertInfoParcel((String) f[1], (IBinder) f[2], (Boolean) f[3], (Boolean) f[4]);
            case 26:
                f = SafeParcelCreator.readFields(parcel, end, "z");
                return new BooleanFlagAlt((Boolean) f[1]);
            case 27:
                f = SafeParcelCreator.readFields(parcel, end, "j");
                return new LongValue((Long) f[1]);
            case 28:
                f = SafeParcelCreator.readFields(parcel, end, "z");
                return new BooleanFlagWrapper((Boolean) f[1]);
            case 29:
                f = SafeParcelCreator.readFields(parcel, end, "z");
                return new BooleanValue((Boolean) f[1]);
            // A kind with no case here fails on the first parcel read, after readObjectHeader has
            // already consumed the header.
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new NotificationData[size];
            case 1:
                return new MessengerWrapper[size];
            case 12:
                return new VersionedMapWrapper[size];
            case 13:
                return new NameIdMap[size];
            case 14:
                return new MapEntry[size];
            case 15:
                return new FieldEntry[size];
            case 16:
                return new ParcelableMap[size];
            case 17:
                return new EntryGroup[size];
            case 20:
                return new Feature[size];
            case 22:
                return new CertCheckResult[size];
            case 23:
                return new CertInfoParcel[size];
            case 26:
                return new BooleanFlagAlt[size];
            case 27:
                return new LongValue[size];
            case 28:
                return new BooleanFlagWrapper[size];
            case 29:
                return new BooleanValue[size];
            // Unlike createFromParcel, an unknown kind does not throw here but yields a plain
            // Parcelable array of the requested size.
            default:
                return new Parcelable[size];
        }
    }
}
