/*
 * Rebuilds measurement and sign-in parcelables from a Parcel, with one switch case per kind. Most
 * cases hand a type string to SafeParcelCreator.readFields, which returns an array indexed by
 * field id, and then pass chosen elements, cast to the declared types, to the class's constructor.
 * The kind numbers mean something only inside this creator; SafeParcelCreator uses the same
 * numbers for different classes. newArray must list the same kinds as createFromParcel so that the
 * typed arrays match the decoded class.
 */
package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ObjectEquality;

/**
 * The CREATOR of several safe-parcelable classes, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; it selects the class that both createFromParcel and newArray produce.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object[] f;
        switch (this.kind) {
            // Type string "jij" puts a long at id 1, an int at id 2 and a long at id 3, and the
            // constructor takes the int first.
            case 13: // app.measurement.EventRecord
                f = SafeParcelCreator.readFields(parcel, "jij");
                return new app.measurement.EventRecord((Integer) f[2], (Long) f[1], (Long) f[3]);
            case 14: // app.measurement.ConditionalProperty
                // Creators are consumed in the order the p codes appear: id 4 uses the
                // UserAttributeParcel creator and ids 8, 10 and 12 use the ActionMessage one, so
                // the list must hold one creator per p code.
                f = SafeParcelCreator.readFields(parcel, "-sspjzspjpjp", app.measurement.UserAttributeParcel.CREATOR,
                        app.measurement.ActionMessage.CREATOR, app.measurement.ActionMessage.CREATOR,
                        app.measurement.ActionMessage.CREATOR);
                return new app.measurement.ConditionalProperty((String) f[2], (String) f[3],
                        (app.measurement.UserAttributeParcel) f[4], (Long) f[5], (Boolean) f[6], (String) f[7],
                        (app.measurement.ActionMessage) f[8], (Long) f[9], (app.measurement.ActionMessage) f[10],
                        (Long) f[11], (app.measurement.ActionMessage) f[12]);
            case 15: // app.measurement.BundleParcel
                f = SafeParcelCreator.readFields(parcel, "d");
                return new app.measurement.BundleParcel((android.os.Bundle) f[1]);
            case 16: // app.measurement.ParamBundle
                // The leading '-' leaves id 1 unused, so the Bundle arrives at id 2 and is read
                // from f[2].
                f = SafeParcelCreator.readFields(parcel, "-d");
                return new app.measurement.ParamBundle((android.os.Bundle) f[2]);
            case 17: // app.measurement.ActionMessage
                f = SafeParcelCreator.readFields(parcel, "-spsj", app.measurement.ParamBundle.CREATOR);
                return new app.measurement.ActionMessage((String) f[2], (app.measurement.ParamBundle) f[3],
                        (String) f[4], (Long) f[5]);
            case 18: // app.measurement.TimedValueParcel
                f = SafeParcelCreator.readFields(parcel, "sji");
                return new app.measurement.TimedValueParcel((String) f[1], (Long) f[2], (Integer) f[3]);
            case 19: // app.measurement.AppMetadata; an absent field 9 or 16 reads as true
                // Ids 1, 13, 17, 20 and 33 are unused. Z codes read as nullable Booleans, which is
                // how an absent field 9 or 16 can be told apart and defaulted. Argument order
                // differs from id order; for example, f[11] goes fourth.
                f = SafeParcelCreator.readFields(parcel, "-ssssjjsZzjs-jiZ-zs-Zjtsssszjisi-jssji");
                return new app.measurement.AppMetadata((String) f[2], (String) f[3], (String) f[4], (Long) f[11],
                        (String) f[5], (Long) f[6], (Long) f[7], (String) f[8], f[9] == null || (Boolean) f[9],
                        (Boolean) f[10], (String) f[12], (Long) f[14], (Integer) f[15], f[16] == null || (Boolean) f[16],
                        (Boolean) f[18], (String) f[19], (Boolean) f[21], (Long) f[22], (java.util.List) f[23],
                        (String) f[25], (String) f[26], (String) f[27], (Boolean) f[28], (Long) f[29], (Integer) f[30],
                        (String) f[31], (Integer) f[32], (Long) f[34], (String) f[35], (String) f[36], (Long) f[37],
                        (Integer) f[38]);
            case 20: // app.measurement.UploadBatch
                // "jbsdijs" reads a long at id 1, bytes at 2, a string at 3, a Bundle at 4, an int
                // at 5, a long at 6 and a string at 7, matching the constructor order one to one.
                f = SafeParcelCreator.readFields(parcel, "jbsdijs");
                return new app.measurement.UploadBatch((Long) f[1], (byte[]) f[2], (String) f[3],
                        (android.os.Bundle) f[4], (Integer) f[5], (Long) f[6], (String) f[7]);
            case 21: { // app.measurement.IntListParcel
                // Read by hand because readFields has no code for an int list; end is the position
                // where this object stops.
                int end = ObjectEquality.readObjectHeader(parcel);
                java.util.ArrayList ids = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ObjectEquality.getFieldId(header) == 1) {
                        // fieldEnd is taken before the count is read, so after the loop the
                        // position jumps to the true end of field 1, whatever the ints consumed.
                        int fieldEnd = ObjectEquality.readSize(header, parcel) + parcel.dataPosition();
                        int count = parcel.readInt();
                        // If field 1 is absent, ids stays null; a count of 3 reads three ints in
                        // order.
                        ids = new java.util.ArrayList(count);
                        for (int i = 0; i < count; i++) {
                            ids.add(parcel.readInt());
                        }
                        parcel.setDataPosition(fieldEnd);
                    } else {
                        // Any other id is skipped by its header's size, which keeps the loop
                        // aligned on the next header.
                        ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.IntListParcel(ids);
            }
            case 22: // app.measurement.ListParcel
                f = SafeParcelCreator.readFields(parcel, "r");
                return new app.measurement.ListParcel((java.util.List) f[1]);
            case 23: // app.measurement.UserAttributeParcel; field 5 (the float) is not read
                // The skipped id leaves null as the fifth constructor argument.
                f = SafeParcelCreator.readFields(parcel, "isjL-ssD");
                return new app.measurement.UserAttributeParcel((Integer) f[1], (String) f[2], (Long) f[3], (Long) f[4],
                        null, (String) f[6], (String) f[7], (Double) f[8]);
            case 24: // signin.parcel.ResolveResult
                // The Intent creator reads field 3, the only p code in "iip".
                f = SafeParcelCreator.readFields(parcel, "iip", android.content.Intent.CREATOR);
                return new signin.parcel.ResolveResult((Integer) f[1], (Integer) f[2], (android.content.Intent) f[3]);
            case 25: // signin.parcel.ScopeListResult
                f = SafeParcelCreator.readFields(parcel, "rs");
                // Id 1 is the list and id 2 the string, but the constructor takes the string
                // first.
                return new signin.parcel.ScopeListResult((String) f[2], (java.util.ArrayList) f[1]);
            case 26: // signin.parcel.ConnectionInfo
                f = SafeParcelCreator.readFields(parcel, "ip", com.google.android.gms.common.internal.o00000OO_2.CREATOR);
                return new signin.parcel.ConnectionInfo((Integer) f[1],
                        (com.google.android.gms.common.internal.o00000OO_2) f[2]);
            case 27: // signin.parcel.ConnectionRequest
                f = SafeParcelCreator.readFields(parcel, "ipp", com.google.android.gms.common.ConnectionResult.CREATOR,
                        com.google.android.gms.common.internal.o0000Ooo_2.CREATOR);
                return new signin.parcel.ConnectionRequest((Integer) f[1], (com.google.android.gms.common.ConnectionResult) f[2],
                        (com.google.android.gms.common.internal.o0000Ooo_2) f[3]);
            // An unknown kind fails here, whereas newArray falls back to a plain Parcelable array.
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 13: return new app.measurement.EventRecord[size];
            case 14: return new app.measurement.ConditionalProperty[size];
            case 15: return new app.measurement.BundleParcel[size];
            case 16: return new app.measurement.ParamBundle[size];
            case 17: return new app.measurement.ActionMessage[size];
            case 18: return new app.measurement.TimedValueParcel[size];
            case 19: return new app.measurement.AppMetadata[size];
            case 20: return new app.measurement.UploadBatch[size];
            case 21: return new app.measurement.IntListParcel[size];
            case 22: return new app.measurement.ListParcel[size];
            case 23: return new app.measurement.UserAttributeParcel[size];
            case 24: return new signin.parcel.ResolveResult[size];
            case 25: return new signin.parcel.ScopeListResult[size];
            case 26: return new signin.parcel.ConnectionInfo[size];
            case 27: return new signin.parcel.ConnectionRequest[size];
            default:
                return new Parcelable[size];
        }
    }
}
