package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VersionedMapWrapper;
import app.util.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * One field of a FieldModel: its input and output types (and whether each is an array), its name
 * in the output, its safe-parcel field id, and the class of a nested model or a value converter.
 */
public final class FieldMapping extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldMapping> CREATOR = new FieldValueCreator();

    public final int versionCode;
    public final int typeIn;
    public final boolean typeInArray;
    public final int typeOut;
    public final boolean typeOutArray;
    public final String outputName;
    /** The safe-parcel field id. */
    public final int id;
    public final Class concreteType;
    public final String concreteTypeName;
    public final VersionedMapWrapper converter;
    /** The dictionary that holds this mapping; ParcelableMap sets it. */
    public ParcelableMap owner;

    /** The form read back from a parcel (field ids 1 to 9 in order). */
    public FieldMapping(int versionCode, int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
                        String outputName, int id, String concreteTypeName, VersionedMapWrapper converter) {
        this.versionCode = versionCode;
        this.typeIn = typeIn;
        this.typeInArray = typeInArray;
        this.typeOut = typeOut;
        this.typeOutArray = typeOutArray;
        this.outputName = outputName;
        this.id = id;
        this.concreteType = null;
        this.concreteTypeName = concreteTypeName;
        this.converter = converter;
    }

    public FieldMapping(int typeIn, boolean typeInArray, int typeOut, boolean typeOutArray,
                        String outputName, int id, Class concreteType) {
        this.versionCode = 1;
        this.typeIn = typeIn;
        this.typeInArray = typeInArray;
        this.typeOut = typeOut;
        this.typeOutArray = typeOutArray;
        this.outputName = outputName;
        this.id = id;
        this.concreteType = concreteType;
        this.concreteTypeName = concreteType == null ? null : concreteType.getCanonicalName();
        this.converter = null;
    }

    /** A string-list field (type 7, array in and out). */
    public static FieldMapping of(int id, String name) {
        return new FieldMapping(7, true, 7, true, name, id, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeInt(parcel, 2, this.typeIn);
        ParcelWriter.writeBoolean(parcel, 3, this.typeInArray);
        ParcelWriter.writeInt(parcel, 4, this.typeOut);
        ParcelWriter.writeBoolean(parcel, 5, this.typeOutArray);
        ParcelWriter.writeString(parcel, 6, this.outputName, false);
        ParcelWriter.writeInt(parcel, 7, this.id);
        ParcelWriter.writeString(parcel, 8, this.concreteTypeName, false);
        ParcelWriter.writeParcelable(parcel, 9, this.converter, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    @Override
    public final String toString() {
        return "FieldMapping{versionCode=" + this.versionCode + ", typeIn=" + this.typeIn
                + ", typeInArray=" + this.typeInArray + ", typeOut=" + this.typeOut
                + ", typeOutArray=" + this.typeOutArray + ", outputFieldName=" + this.outputName
                + ", safeParcelFieldId=" + this.id + ", concreteTypeName=" + this.concreteTypeName + "}";
    }
}
