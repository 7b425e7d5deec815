package app.util;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * Writes safe-parcelable objects field by field, and holds the argument checks the parcelable
 * classes run in their constructors.
 *
 * <p>Each field starts with a header int: the field id in the low 16 bits and the size in the high
 * 16 bits. A size of 0xFFFF means the real size follows in the next int. An object (or a field
 * whose size is only known once written) gets that long header, filled in by its finish call.
 * {@link ObjectEquality} reads this format back.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeader(parcel, id, size);
    }

    /** Starts a field of yet unknown size; returns the position that the finish call needs. */
    public static int beginObjectHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int beginHeader(int id, Parcel parcel) {
        return beginObjectHeader(id, parcel);
    }

    /** Writes the size of what was written since start into the header before it. */
    public static void finishObjectHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void finishHeader(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }

    public static void endObjectHeader(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }

    public static int beginObject(int id, Parcel parcel) {
        return beginObjectHeader(id, parcel);
    }

    public static void endObject(int start, Parcel parcel) {
        finishObjectHeader(start, parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    /** The boxed writers write nothing for null: the reader then keeps its default. */
    public static void writeIntegerObject(Parcel parcel, int id, Integer value) {
        if (value != null) {
            writeInt(parcel, id, value);
        }
    }

    public static void writeBooleanObject(Parcel parcel, int id, Boolean value) {
        if (value != null) {
            writeBoolean(parcel, id, value);
        }
    }

    public static void writeLongObject(Parcel parcel, int id, Long value) {
        if (value != null) {
            writeHeader(parcel, id, 8);
            parcel.writeLong(value);
        }
    }

    public static void writeDoubleObject(Parcel parcel, int id, Double value) {
        if (value != null) {
            writeHeader(parcel, id, 8);
            parcel.writeDouble(value);
        }
    }

    /** True when the field is null: then an empty field is written if writeNull asks for one. */
    private static boolean skipNull(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(parcel, id, 0);
        }
        return value == null;
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeString(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeByteArray(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeBundle(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeStrongBinder(value);
            finishObjectHeader(start, parcel);
        }
    }

    /** Each item as Parcel.writeTypedList writes it: 0 for null, else 1 and the item. */
    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeTypedList(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeList(Parcel parcel, int id, List value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeList(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeList(Parcel parcel, int id, List value) {
        writeList(parcel, id, value, false);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        if (value != null) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeStringList(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (!skipNull(parcel, id, value, writeNull)) {
            int start = beginObjectHeader(id, parcel);
            parcel.writeStringArray(value);
            finishObjectHeader(start, parcel);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T ensureNotNull(T value) {
        return checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }

    public static String requireNonEmpty(String value, Object message) {
        return checkNotEmpty(value, message);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkCondition(boolean condition) {
        checkArgument(condition);
    }

    /** The bundle's value under key: the default when absent, else it must be of the given type. */
    public static <T> T getValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (!type.isInstance(value)) {
            throw new IllegalStateException("Invalid type for '" + key + "': expected "
                    + type.getCanonicalName() + " but was " + value.getClass().getCanonicalName());
        }
        return type.cast(value);
    }

    /** Stores a user property value under "value", by its type. */
    public static void putObject(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /** A tracing hook of the image targets; nothing is recorded. */
    public static void trace() {
    }
}
