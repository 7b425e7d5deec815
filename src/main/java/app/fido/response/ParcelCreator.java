package app.fido.response;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ObjectEquality;

/**
 * The CREATOR of several safe-parcelable classes, picked by kind: each kind reads its class's
 * fields back as its writeToParcel wrote them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ObjectEquality.readObjectHeader(parcel);
        switch (this.kind) {
            case 13: { // app.measurement.EventRecord
                long timestamp = 0;
                int type = 0;
                long duration = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: timestamp = ObjectEquality.readLong(header, parcel); break;
                        case 2: type = ObjectEquality.readInt(header, parcel); break;
                        case 3: duration = ObjectEquality.readLong(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.EventRecord(type, timestamp, duration);
            }
            case 14: { // app.measurement.ConditionalProperty
                String name = null, origin = null, triggerEventName = null;
                app.measurement.UserAttributeParcel attribute = null;
                long creation = 0, triggerTimeout = 0, timeToLive = 0;
                boolean active = false;
                app.measurement.ActionMessage timedOut = null, triggered = null, expired = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 2: name = ObjectEquality.readString(header, parcel); break;
                        case 3: origin = ObjectEquality.readString(header, parcel); break;
                        case 4: attribute = ObjectEquality.readParcelable(parcel, header, app.measurement.UserAttributeParcel.CREATOR); break;
                        case 5: creation = ObjectEquality.readLong(header, parcel); break;
                        case 6: active = ObjectEquality.readBoolean(header, parcel); break;
                        case 7: triggerEventName = ObjectEquality.readString(header, parcel); break;
                        case 8: timedOut = ObjectEquality.readParcelable(parcel, header, app.measurement.ActionMessage.CREATOR); break;
                        case 9: triggerTimeout = ObjectEquality.readLong(header, parcel); break;
                        case 10: triggered = ObjectEquality.readParcelable(parcel, header, app.measurement.ActionMessage.CREATOR); break;
                        case 11: timeToLive = ObjectEquality.readLong(header, parcel); break;
                        case 12: expired = ObjectEquality.readParcelable(parcel, header, app.measurement.ActionMessage.CREATOR); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.ConditionalProperty(name, origin, attribute, creation, active, triggerEventName, timedOut, triggerTimeout, triggered, timeToLive, expired);
            }
            case 15: // app.measurement.BundleParcel
            case 16: { // app.measurement.ParamBundle
                android.os.Bundle bundle = null;
                int field = this.kind == 15 ? 1 : 2;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ObjectEquality.getFieldId(header) == field) {
                        bundle = ObjectEquality.readBundle(header, parcel);
                    } else {
                        ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return this.kind == 15 ? new app.measurement.BundleParcel(bundle) : new app.measurement.ParamBundle(bundle);
            }
            case 17: { // app.measurement.ActionMessage
                String name = null, origin = null;
                app.measurement.ParamBundle params = null;
                long timestamp = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 2: name = ObjectEquality.readString(header, parcel); break;
                        case 3: params = ObjectEquality.readParcelable(parcel, header, app.measurement.ParamBundle.CREATOR); break;
                        case 4: origin = ObjectEquality.readString(header, parcel); break;
                        case 5: timestamp = ObjectEquality.readLong(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.ActionMessage(name, params, origin, timestamp);
            }
            case 18: { // app.measurement.TimedValueParcel
                String name = null;
                long timestamp = 0;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: name = ObjectEquality.readString(header, parcel); break;
                        case 2: timestamp = ObjectEquality.readLong(header, parcel); break;
                        case 3: count = ObjectEquality.readInt(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.TimedValueParcel(name, timestamp, count);
            }
            case 19: { // app.measurement.AppMetadata
                String packageName = null, appInstanceId = null, appId = null, appVersion = null, adId = null, countryCode = null;
                String appLocale = null, appDomain = null, installer = null, buildId = null, gmpVersion = null, deviceModel = null;
                String campaignName = null, campaignSource = null;
                long sessionStart = 0, sessionTimestamp = 0, firstOpen = 0, trialStart = 0, lastEvent = 0, eventEnd = 0, bundleSequence = 0, lastSeen = 0;
                boolean analytics = true, measurement = false, dataCollection = true, secondary = false, collection = false;
                int days = 0, sessionCount = 0, openCount = 0, eventCount = 0;
                Boolean debug = null;
                java.util.List events = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 2: packageName = ObjectEquality.readString(header, parcel); break;
                        case 3: appInstanceId = ObjectEquality.readString(header, parcel); break;
                        case 4: appId = ObjectEquality.readString(header, parcel); break;
                        case 5: appVersion = ObjectEquality.readString(header, parcel); break;
                        case 6: sessionStart = ObjectEquality.readLong(header, parcel); break;
                        case 7: sessionTimestamp = ObjectEquality.readLong(header, parcel); break;
                        case 8: adId = ObjectEquality.readString(header, parcel); break;
                        case 9: analytics = ObjectEquality.readBoolean(header, parcel); break;
                        case 10: measurement = ObjectEquality.readBoolean(header, parcel); break;
                        case 11: firstOpen = ObjectEquality.readLong(header, parcel); break;
                        case 12: countryCode = ObjectEquality.readString(header, parcel); break;
                        case 14: trialStart = ObjectEquality.readLong(header, parcel); break;
                        case 15: days = ObjectEquality.readInt(header, parcel); break;
                        case 16: dataCollection = ObjectEquality.readBoolean(header, parcel); break;
                        case 18: secondary = ObjectEquality.readBoolean(header, parcel); break;
                        case 19: appLocale = ObjectEquality.readString(header, parcel); break;
                        case 21: debug = ObjectEquality.readBooleanObject(header, parcel); break;
                        case 22: lastEvent = ObjectEquality.readLong(header, parcel); break;
                        case 23: events = ObjectEquality.readStringList(header, parcel); break;
                        case 24: appDomain = ObjectEquality.readString(header, parcel); break;
                        case 25: installer = ObjectEquality.readString(header, parcel); break;
                        case 26: buildId = ObjectEquality.readString(header, parcel); break;
                        case 27: gmpVersion = ObjectEquality.readString(header, parcel); break;
                        case 28: collection = ObjectEquality.readBoolean(header, parcel); break;
                        case 29: eventEnd = ObjectEquality.readLong(header, parcel); break;
                        case 30: sessionCount = ObjectEquality.readInt(header, parcel); break;
                        case 31: deviceModel = ObjectEquality.readString(header, parcel); break;
                        case 32: openCount = ObjectEquality.readInt(header, parcel); break;
                        case 34: bundleSequence = ObjectEquality.readLong(header, parcel); break;
                        case 35: campaignName = ObjectEquality.readString(header, parcel); break;
                        case 36: campaignSource = ObjectEquality.readString(header, parcel); break;
                        case 37: lastSeen = ObjectEquality.readLong(header, parcel); break;
                        case 38: eventCount = ObjectEquality.readInt(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.AppMetadata(packageName, appInstanceId, appId, firstOpen, appVersion, sessionStart, sessionTimestamp, adId,
                        analytics, measurement, countryCode, trialStart, days, dataCollection, secondary, appLocale, debug, lastEvent, events,
                        installer, buildId, gmpVersion, collection, eventEnd, sessionCount, deviceModel, openCount, bundleSequence,
                        campaignName, campaignSource, lastSeen, eventCount);
            }
            case 20: { // app.measurement.EventBatch2
                long timestamp = 0, creationTime = 0;
                byte[] payload = null;
                String name = null, origin = null;
                android.os.Bundle params = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: timestamp = ObjectEquality.readLong(header, parcel); break;
                        case 2: payload = ObjectEquality.readByteArray(header, parcel); break;
                        case 3: name = ObjectEquality.readString(header, parcel); break;
                        case 4: params = ObjectEquality.readBundle(header, parcel); break;
                        case 5: type = ObjectEquality.readInt(header, parcel); break;
                        case 6: creationTime = ObjectEquality.readLong(header, parcel); break;
                        case 7: origin = ObjectEquality.readString(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.EventBatch2(timestamp, payload, name, params, type, creationTime, origin);
            }
            case 21: { // app.measurement.IntListParcel
                java.util.ArrayList ids = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ObjectEquality.getFieldId(header) == 1) {
                        int fieldEnd = ObjectEquality.readSize(header, parcel) + parcel.dataPosition();
                        int count = parcel.readInt();
                        ids = new java.util.ArrayList(count);
                        for (int i = 0; i < count; i++) {
                            ids.add(parcel.readInt());
                        }
                        parcel.setDataPosition(fieldEnd);
                    } else {
                        ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.IntListParcel(ids);
            }
            case 22: { // app.measurement.ListParcel
                java.util.List values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ObjectEquality.getFieldId(header) == 1) {
                        values = ObjectEquality.readList(parcel, header);
                    } else {
                        ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.ListParcel(values);
            }
            case 23: { // app.measurement.UserAttributeParcel
                int valueType = 0;
                String name = null, stringValue = null, origin = null;
                long timestamp = 0;
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: valueType = ObjectEquality.readInt(header, parcel); break;
                        case 2: name = ObjectEquality.readString(header, parcel); break;
                        case 3: timestamp = ObjectEquality.readLong(header, parcel); break;
                        case 4: longValue = ObjectEquality.readLongObject(header, parcel); break;
                        case 6: stringValue = ObjectEquality.readString(header, parcel); break;
                        case 7: origin = ObjectEquality.readString(header, parcel); break;
                        case 8: doubleValue = ObjectEquality.readDoubleObject(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new app.measurement.UserAttributeParcel(valueType, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 24: { // signin.parcel.ResolveResult
                int statusCode = 0, resultCode = 0;
                android.content.Intent resolution = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: statusCode = ObjectEquality.readInt(header, parcel); break;
                        case 2: resultCode = ObjectEquality.readInt(header, parcel); break;
                        case 3: resolution = ObjectEquality.readParcelable(parcel, header, android.content.Intent.CREATOR); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new signin.parcel.ResolveResult(statusCode, resultCode, resolution);
            }
            case 25: { // signin.parcel.ScopeListResult
                java.util.ArrayList scopes = null;
                String token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: scopes = ObjectEquality.readList(parcel, header); break;
                        case 2: token = ObjectEquality.readString(header, parcel); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new signin.parcel.ScopeListResult(token, scopes);
            }
            case 26: { // signin.parcel.ConnectionInfo
                int version = 0;
                com.google.android.gms.common.internal.o00000OO_2 request = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: version = ObjectEquality.readInt(header, parcel); break;
                        case 2: request = ObjectEquality.readParcelable(parcel, header, com.google.android.gms.common.internal.o00000OO_2.CREATOR); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new signin.parcel.ConnectionInfo(version, request);
            }
            case 27: { // signin.parcel.ConnectionRequest
                int code = 0;
                error.ActivityContract result = null;
                com.google.android.gms.common.internal.o0000Ooo_2 response = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ObjectEquality.getFieldId(header)) {
                        case 1: code = ObjectEquality.readInt(header, parcel); break;
                        case 2: result = ObjectEquality.readParcelable(parcel, header, error.ActivityContract.CREATOR); break;
                        case 3: response = ObjectEquality.readParcelable(parcel, header, com.google.android.gms.common.internal.o0000Ooo_2.CREATOR); break;
                        default: ObjectEquality.skipUnknownField(header, parcel);
                    }
                }
                ObjectEquality.finishObjectHeader(end, parcel);
                return new signin.parcel.ConnectionRequest(code, result, response);
            }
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
            case 20: return new app.measurement.EventBatch2[size];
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
