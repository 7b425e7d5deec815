/*
 * Parcelable user attribute with a name, timestamp, origin, value type and separate long, double
 * and string value slots. The four-argument constructor places an Object value into the matching
 * slot and rejects other types. The eight-argument constructor takes the slots as given, widening
 * a Float into the double slot when valueType is 1. getValue reads the slots back in long, double,
 * string order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class UserAttributeParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(23);

  public final int valueType;
  public final String name;
  public final long timestamp;
  public final Long longValue;
  public final Double doubleValue;
  public final String stringValue;
  public final String origin;

  public UserAttributeParcel(int valueType, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
    this.valueType = valueType;
    this.name = name;
    this.timestamp = timestamp;
    this.longValue = longValue;
    // For valueType 1 the double slot comes from floatValue and the doubleValue argument is
    // ignored. For example, 1.5f is stored as 1.5, and a null Float stays null.
    if (valueType == 1) {
      this.doubleValue = floatValue != null ? floatValue.doubleValue() : null;
    } else {
      this.doubleValue = doubleValue;
    }
    this.stringValue = stringValue;
    this.origin = origin;
  }

  public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
    ParcelWriter.checkNotEmpty(name);
    // Attributes built here always carry valueType 2, so the Float path of the other constructor
    // never applies to them.
    this.valueType = 2;
    this.name = name;
    this.timestamp = timestamp;
    this.origin = origin;
    // A null value leaves all three slots null, so getValue later returns null.
    if (value == null) {
      this.longValue = null;
      this.doubleValue = null;
      this.stringValue = null;
      return;
    }
    // Only these exact boxed types match. An Integer or Float is neither a Long nor a Double, so
    // it falls through to the exception below.
    if (value instanceof Long) {
      this.longValue = (Long) value;
      this.doubleValue = null;
      this.stringValue = null;
      return;
    }
    if (value instanceof String) {
      this.longValue = null;
      this.doubleValue = null;
      this.stringValue = (String) value;
      return;
    }
    if (value instanceof Double) {
      this.longValue = null;
      this.doubleValue = (Double) value;
      this.stringValue = null;
      return;
    }
    throw new IllegalArgumentException("User attribute given of un-supported type");
  }

  /**
   * Copies name, origin, timestamp and value from the record but drops its packageName; the value
   * must be null, a Long, a String or a Double.
   */
  public UserAttributeParcel(UserAttributeRecord userAttributeRecord) {
    this(userAttributeRecord.name, userAttributeRecord.origin, userAttributeRecord.timestamp, userAttributeRecord.value);
  }

  /**
   * Returns the first non-null slot, checking long, then double, then string; if the
   * eight-argument constructor filled more than one slot, the long value wins.
   */
  public final Object getValue() {
    Long l = this.longValue;
    if (l != null) {
      return l;
    }
    Double d = this.doubleValue;
    if (d != null) {
      return d;
    }
    String str = this.stringValue;
    if (str != null) {
      return str;
    }
    return null;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);

    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.valueType);

    ParcelWriter.writeString(parcel, 2, this.name, false);

    ParcelWriter.writeHeader(parcel, 3, 8);
    parcel.writeLong(this.timestamp);

    ParcelWriter.writeLongObject(parcel, 4, this.longValue);
    // Id 5 is not written: the field ids go 4, 6, 7, then 8 for doubleValue.
    ParcelWriter.writeString(parcel, 6, this.stringValue, false);
    ParcelWriter.writeString(parcel, 7, this.origin, false);
    ParcelWriter.writeDoubleObject(parcel, 8, this.doubleValue);
    ParcelWriter.finishObjectHeader(headerPosition, parcel);
  }
}
