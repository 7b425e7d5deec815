/*
 * Turns each method call into a Binder transaction on the IBinder given to the constructor. Each
 * method gets a fresh Parcel from b_(), writes its arguments in a fixed order and sends them under
 * a numeric transaction code. Methods that return data call zza, read the reply Parcel and then
 * recycle it; methods with no result call zzb and read nothing back. The codes and the write order
 * must match what the remote service expects, so changing either breaks decoding on the other
 * side. The class keeps no fields of its own.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated proxy class for the Google Play Measurement AIDL interface.
 * Serializes parameters into a {@link android.os.Parcel} according to the
 * gms.measurement wire format.
 */
public final class MeasurementServiceProxy extends zzbu implements IMeasurementService {

    /**
     * The interface name is fixed here, so callers pass only the binder.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final List queryEventsByBundle(Bundle eventParams, AppMetadata metadata) {
        Parcel data = b_();
        // Metadata is written before the Bundle, the reverse of the parameter order; the remote
        // side reads by position, so swapping these two writes would misalign every field after
        // them.
        zzbw.zza(data, metadata);
        zzbw.zza(data, eventParams);
        Parcel result = zza(24, data);
        // The reply is decoded as a typed list built with TimedValueParcel.CREATOR. The list holds
        // newly created objects, so recycling the reply afterwards does not affect it.
        ArrayList parcel = result.createTypedArrayList(TimedValueParcel.CREATOR);
        result.recycle();
        return parcel;
    }

    @Override
    public final void setDefaultEventParameters(Bundle params, AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, params);
        zzbw.zza(data, metadata);
        this.zzb(19, data);
    }

    @Override
    public final List getUserProperties(String origin, String timestamp, String deviceId, boolean withConsent) {
        Parcel data = b_();
        data.writeString(origin);
        data.writeString(timestamp);
        data.writeString(deviceId);
        // The boolean goes through zzbw.zza rather than a Parcel write method, and it comes after
        // the three strings; its position is part of the contract.
        zzbw.zza(data, withConsent);
        Parcel result = zza(15, data);
        ArrayList parcel = result.createTypedArrayList(UserAttributeParcel.CREATOR);
        result.recycle();
        return parcel;
    }

    @Override
    public final void registerEventListener(ConditionalProperty listener, AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, listener);
        zzbw.zza(data, metadata);
        this.zzb(12, data);
    }

    @Override
    public final void resetAnalyticsData(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(26, data);
    }

    @Override
    public final String getAppInstanceId(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        Parcel result = zza(11, data);
        // The reply carries one string; Parcel.readString returns null if the remote side wrote
        // null.
        String instanceId = result.readString();
        result.recycle();
        return instanceId;
    }

    @Override
    public final void storeEvent(ActionMessage actionMessage, AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, actionMessage);
        zzbw.zza(data, metadata);
        // Transaction codes do not follow method order. For example, startCollection uses 27 and
        // stopCollection uses 6, so each code must be checked against the service one by one.
        this.zzb(1, data);
    }

    @Override
    public final void startCollection(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(27, data);
    }

    @Override
    public final void stopCollection(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(6, data);
    }

    @Override
    public final void requestAppInstanceId(AppMetadata metadata, EventRecord timedValue) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        zzbw.zza(data, timedValue);
        this.zzb(30, data);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String timestamp, AppMetadata metadata) {
        Parcel data = b_();
        data.writeString(origin);
        data.writeString(timestamp);
        zzbw.zza(data, metadata);
        Parcel result = zza(16, data);
        ArrayList parcel = result.createTypedArrayList(ConditionalProperty.CREATOR);
        result.recycle();
        return parcel;
    }

    @Override
    public final void uploadBatch(AppMetadata metadata, IntListParcel timedValueBatch, ResultCallback resultCallback) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        zzbw.zza(data, timedValueBatch);
        // The callback is written last, after the two parcelable arguments, so the three objects
        // are read back in this order.
        zzbw.zza(data, resultCallback);
        this.zzb(29, data);
    }

    @Override
    public final void clearUserProperties(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(4, data);
    }

    @Override
    public final byte[] fetchRawEventData(ActionMessage actionMessage, String timestamp) {
        Parcel data = b_();
        zzbw.zza(data, actionMessage);
        data.writeString(timestamp);
        Parcel result = zza(9, data);
        // Parcel.createByteArray returns null when the remote side wrote a null array, so callers
        // may receive null instead of an empty array.
        byte[] byteArray = result.createByteArray();
        result.recycle();
        return byteArray;
    }

    @Override
    public final void onAppInstall(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(18, data);
    }

    @Override
    public final void recordSessionEvent(long sessionId, String name, String origin, String timestamp) {
        Parcel data = b_();
        // The long is written first, then three strings. Unlike most calls here, this one sends no
        // AppMetadata.
        data.writeLong(sessionId);
        data.writeString(name);
        data.writeString(origin);
        data.writeString(timestamp);
        this.zzb(10, data);
    }

    @Override
    public final void clearEvents(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(25, data);
    }

    @Override
    public final void setUserProperty(UserAttributeParcel avatarProperty, AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, avatarProperty);
        zzbw.zza(data, metadata);
        this.zzb(2, data);
    }

    @Override
    public final void sendEventWithParams(AppMetadata metadata, Bundle eventParams, EventCallback batchResultCallback) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        zzbw.zza(data, eventParams);
        zzbw.zza(data, batchResultCallback);
        this.zzb(31, data);
    }

    @Override
    public final BundleParcel getAppInstanceStatus(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        Parcel result = zza(21, data);
        // The reply holds a single BundleParcel read through zzbw.zza with its CREATOR, rather
        // than a typed list.
        BundleParcel parcelable = zzbw.zza(result, BundleParcel.CREATOR);
        result.recycle();
        return parcelable;
    }

    @Override
    public final List getEventsByOrigin(String origin, String name, String timestamp) {
        Parcel data = b_();
        data.writeString(origin);
        data.writeString(name);
        data.writeString(timestamp);
        Parcel result = zza(17, data);
        // This call decodes the reply with the same ConditionalProperty.CREATOR as transaction 16.
        // It differs in sending three strings and no metadata.
        ArrayList parcel = result.createTypedArrayList(ConditionalProperty.CREATOR);
        result.recycle();
        return parcel;
    }

    @Override
    public final void deleteAllUserData(AppMetadata metadata) {
        Parcel data = b_();
        zzbw.zza(data, metadata);
        this.zzb(20, data);
    }

    @Override
    public final List getUserPropertiesForApp(String origin, String timestamp, boolean withConsent, AppMetadata metadata) {
        Parcel data = b_();
        data.writeString(origin);
        data.writeString(timestamp);
        // Compared with getUserProperties (code 15), this call sends no third string, and the
        // boolean is followed by metadata. The two layouts differ, so their write sequences cannot
        // be shared.
        zzbw.zza(data, withConsent);
        zzbw.zza(data, metadata);
        Parcel result = zza(14, data);
        ArrayList parcel = result.createTypedArrayList(UserAttributeParcel.CREATOR);
        result.recycle();
        return parcel;
    }
}
