/*
 * Parcelable record of a conditional user property. It holds a named, origin-tagged user attribute
 * with a creation time, an active flag, a trigger event name and timeout, a time to live, and
 * three ActionMessage events for the triggered, timed-out and expired cases. It can be built from
 * all values or copied from another instance. writeToParcel serializes every field under numbered
 * ids for the shared ParcelCreator to read back.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class ConditionalProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelCreator(14);
    public boolean active;
    public long creationTimestamp;
    public String name;
    public String origin;
    /**
     * timedOutEvent, timeToLive and expiredEvent are final, so they are fixed at construction; the
     * other fields can be changed afterwards.
     */
    public final ActionMessage timedOutEvent;
    public final long timeToLive;
    public String triggerEventName;
    public long triggerTimeout;
    public ActionMessage triggeredEvent;
    public final ActionMessage expiredEvent;
    public UserAttributeParcel userAttribute;

    public ConditionalProperty(String name, String origin, UserAttributeParcel userAttribute, long creationTimestamp, boolean active, String triggerEventName, ActionMessage timedOutEvent, long triggerTimeout, ActionMessage triggeredEvent, long timeToLive, ActionMessage expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.userAttribute = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Copies field by field, so userAttribute and the event objects are shared with the source
     * rather than duplicated; the source must not be null.
     */
    public ConditionalProperty(ConditionalProperty conditionalProperty) {
        ParcelWriter.checkNotNull(conditionalProperty);
        this.name = conditionalProperty.name;
        this.origin = conditionalProperty.origin;
        this.userAttribute = conditionalProperty.userAttribute;
        this.creationTimestamp = conditionalProperty.creationTimestamp;
        this.active = conditionalProperty.active;
        this.triggerEventName = conditionalProperty.triggerEventName;
        this.timedOutEvent = conditionalProperty.timedOutEvent;
        this.triggerTimeout = conditionalProperty.triggerTimeout;
        this.triggeredEvent = conditionalProperty.triggeredEvent;
        this.timeToLive = conditionalProperty.timeToLive;
        this.expiredEvent = conditionalProperty.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Ids 2 to 12 must match what the reading side expects, and id 1 is never written.
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.name, false);
        ParcelWriter.writeString(parcel, 3, this.origin, false);
        ParcelWriter.writeParcelable(parcel, 4, this.userAttribute, flags, false);
        long j = this.creationTimestamp;
        // Primitive fields get a hand-written header giving the payload size: 8 bytes for each
        // long and 4 for the boolean.
        ParcelWriter.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(j);
        boolean z = this.active;
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        // The boolean travels as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName, false);
        ParcelWriter.writeParcelable(parcel, 8, this.timedOutEvent, flags, false);
        long j2 = this.triggerTimeout;
        ParcelWriter.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(j2);
        ParcelWriter.writeParcelable(parcel, 10, this.triggeredEvent, flags, false);
        long j3 = this.timeToLive;
        ParcelWriter.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(j3);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags, false);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
