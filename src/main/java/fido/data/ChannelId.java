/*
 * Holds a ChannelIdValueType plus two optional strings, where the type decides which string counts
 * for equality and hashing. The one-argument constructor fixes the type to STRING. The
 * three-argument one resolves an int code through findValueType and turns an unknown code into
 * IllegalArgumentException. writeToParcel stores the type as its code, so the same lookup can
 * recover it.
 */
package fido.data;

import app.core.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;

import creators.ClassCreatorFactory;

import app.util.ParcelWriter;

/**
 * A channel id value, typed by {@link ChannelIdValueType}.
 *
 */
public final class ChannelId extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChannelId> CREATOR = new ClassCreatorFactory(6);

    public final ChannelIdValueType type;
    public final String stringValue;
    public final String otherValue;

    /**
     * Creates a ChannelId of type {@link ChannelIdValueType#STRING} using the given string value.
     */
    public ChannelId(String stringValue) {
        this.stringValue = stringValue;
        this.type = ChannelIdValueType.STRING;
        this.otherValue = null;
    }

    /**
     * Creates a ChannelId whose type is looked up from the given type code.
     */
    public ChannelId(String stringValue, int type, String otherValue) {
        try {
            this.type = findValueType(type);
            this.stringValue = stringValue;
            this.otherValue = otherValue;
        } catch (ChannelIdValueTypeException e) {
            // Wrapping the checked exception keeps the constructor free of a throws clause while
            // keeping the cause.
            throw new IllegalArgumentException(e);
        }
    }
    /**
     * Scans every ChannelIdValueType in declaration order and returns the first whose code equals
     * i; if none matches, it throws ChannelIdValueTypeException.
     */
    public static ChannelIdValueType findValueType(int i) throws ChannelIdValueTypeException {
        for (ChannelIdValueType channelIdValueType : ChannelIdValueType.values()) {
            if (i == channelIdValueType.code) {
                return channelIdValueType;
            }
        }
        throw new ChannelIdValueTypeException(StringUtils.concat("ChannelIdValueType ", i, " not supported"));
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelId)) {
            return false;
        }
        ChannelId that = (ChannelId) o;
        if (!this.type.equals(that.type)) {
            return false;
        }
        // Ordinal 0 treats two ids as equal by type alone, ordinal 1 compares stringValue, ordinal
        // 2 compares otherValue, and any other ordinal makes distinct instances unequal.
        switch (this.type.ordinal()) {
            case 0:
                return true;
            case 1:
                return this.stringValue.equals(that.stringValue);
            case 2:
                return this.otherValue.equals(that.otherValue);
            default:
                return false;
        }
    }

    public final int hashCode() {
        // The hash mirrors equals: ordinal 0 gives type.hashCode() + 31, and ordinals 1 and 2
        // multiply that by 31 and add the chosen string's hash.
        int hashCode = this.type.hashCode() + 31;
        return this.type.ordinal() == 1 ? (hashCode * 31) + this.stringValue.hashCode() : this.type.ordinal() == 2 ? (hashCode * 31) + this.otherValue.hashCode() : hashCode;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(20293, parcel);
        // The type's code, not its ordinal, goes into the parcel.
        int i2 = this.type.code;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i2);
        ParcelWriter.writeString(parcel, 3, this.stringValue, false);
        ParcelWriter.writeString(parcel, 4, this.otherValue, false);
        ParcelWriter.finishHeader(header, parcel);
    }
}
