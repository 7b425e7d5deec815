package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality, and the reader of what {@link ParcelWriter} writes: a header int per field
 * (id in the low 16 bits, size in the high 16 bits, 0xFFFF meaning the size follows).
 */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    /** The field's size; a long header's size int is consumed. */
    public static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (getFieldId(header) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return readObjectHeader(parcel);
    }

    public static void finishObjectHeader(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Overread allowed size end=" + end);
        }
    }

    public static void finishHeader(int end, Parcel parcel) {
        finishObjectHeader(end, parcel);
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readInt() != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readLong();
    }

    public static double readDouble(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readDouble();
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readInt();
    }

    public static Boolean readBooleanObject(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readInt() != 0;
    }

    public static Long readLongObject(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readLong();
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readDouble();
    }

    public static String readString(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readString();
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.createByteArray();
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.createStringArray();
    }

    public static ArrayList<String> readStringList(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.createStringArrayList();
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readBundle(ObjectEquality.class.getClassLoader());
    }

    public static IBinder readBinder(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readStrongBinder();
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSize(header, parcel) == 0 ? null : creator.createFromParcel(parcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSize(header, parcel) == 0 ? null : parcel.createTypedArrayList(creator);
    }

    public static ArrayList readList(Parcel parcel, int header) {
        if (readSize(header, parcel) == 0) {
            return null;
        }
        ArrayList list = new ArrayList();
        parcel.readList(list, ObjectEquality.class.getClassLoader());
        return list;
    }

    /**
     * The 1-based position of a certificate-check status code (0 to 3), or 1 (unknown) for any
     * other code; CertCheckResult stores the position less one.
     */
    public static int decode(int code) {
        return code >= 0 && code < 4 ? code + 1 : 1;
    }

    /** A shape's default edge: a plain straight side. */
    public static app.shape.ValueProvider newValueProvider() {
        return new app.shape.ValueProvider();
    }

    /**
     * The corner treatment of a corner family attribute; the rounded treatment is the only one
     * this program has, so every family gets it.
     */
    public static app.codec.CompatUtils createCornerTreatment(int cornerFamily) {
        return new app.shape.RoundedCornerTreatment();
    }

    /**
     * The colour list at the index of the attributes: loaded from the resource it names, or read
     * from the attributes themselves when it names none; null when unset.
     */
    public static android.content.res.ColorStateList getColorStateList(android.content.Context context,
            android.content.res.TypedArray attributes, int index) {
        int resourceId = attributes.getResourceId(index, 0);
        if (resourceId != 0) {
            android.content.res.ColorStateList colors = context.getColorStateList(resourceId);
            if (colors != null) {
                return colors;
            }
        }
        return attributes.getColorStateList(index);
    }

    /** A channel receive that found no element (the channel is empty). */
    public static final Object failedResult = new app.measurement.ClosedReceive();
}
