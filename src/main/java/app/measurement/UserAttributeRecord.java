/*
 * User attribute record with final package name, origin, name, timestamp and an untyped value. The
 * constructor runs checkNotEmpty on packageName and name, but the value can be any object until
 * UserAttributeParcel narrows it to a Long, String or Double.
 */
package app.measurement;

import app.util.ParcelWriter;

public final class UserAttributeRecord {
  public final String packageName;
  public final String origin;
  public final String name;
  public final long timestamp;
  public final Object value;

  public UserAttributeRecord(String packageName, String origin, String name, long timestamp, Object value) {
    ParcelWriter.checkNotEmpty(packageName);
    ParcelWriter.checkNotEmpty(name);

    this.packageName = packageName;
    this.origin = origin;
    this.name = name;
    this.timestamp = timestamp;
    this.value = value;
  }
}
