/*
 * A Binder that plays the bound measurement service in tests. onTransact first checks the
 * interface token, then unparcels what the client sent according to the transaction code and keeps
 * it in fields for assertions. For the upload and trigger-URI transactions it answers through the
 * callback binder the client passed in, with one fixed batch or URI. Any code not handled is
 * refused by returning false.
 */
package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbw;

import java.util.ArrayList;
import java.util.List;

/** A measurement service binder that keeps the events, user properties and screens sent to it. */
final class RecordingService extends Binder {
    /**
     * Events are appended in call order, so event(String) finds the earliest event with a given
     * name.
     */
    final List<ActionMessage> events = new ArrayList<>();
    final List<UserAttributeParcel> properties = new ArrayList<>();
    final List<String> screens = new ArrayList<>();
    AppMetadata lastMetadata;
    IntListParcel batchTypes;
    /**
     * Stays null until transaction 6 or 27 arrives; after that it is false for 6 and true for 27.
     */
    Boolean collecting;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Parcel.enforceInterface throws SecurityException when the token does not match, so a
        // client using another interface fails before any data is read.
        data.enforceInterface(ServiceConnectionHolder.DESCRIPTOR);
        switch (code) {
            case 1:
                // Each case reads its parcelables in the order the client wrote them; in cases 1
                // and 2 the app metadata follows the payload.
                events.add(zzbw.zza(data, ActionMessage.CREATOR));
                lastMetadata = zzbw.zza(data, AppMetadata.CREATOR);
                break;
            case 2:
                properties.add(zzbw.zza(data, UserAttributeParcel.CREATOR));
                lastMetadata = zzbw.zza(data, AppMetadata.CREATOR);
                break;
            case 10:
                // Reads one long and two strings in write order and stores them as a single
                // 'long:string:string' entry.
                screens.add(data.readLong() + ":" + data.readString() + ":" + data.readString());
                break;
            case 29:
                lastMetadata = zzbw.zza(data, AppMetadata.CREATOR);
                batchTypes = zzbw.zza(data, IntListParcel.CREATOR);
                IBinder batches = data.readStrongBinder();
                // The answer goes back through the client's callback binder, carrying one upload
                // batch, before this transaction returns.
                new UploadBatchesCallbackProxy(batches, "com.google.android.gms.measurement.internal.IUploadBatchesCallback")
                        .deliverResult(new ListParcel(List.of(new UploadBatch(1L, new byte[]{1}, "https://x.example/a", null, 3, 2L, "app"))));
                break;
            case 31:
                lastMetadata = zzbw.zza(data, AppMetadata.CREATOR);
                // The Bundle is read only to move past it and reach the callback binder.
                zzbw.zza(data, android.os.Bundle.CREATOR);
                IBinder uris = data.readStrongBinder();
                new EventBatchProxy(uris, "com.google.android.gms.measurement.internal.ITriggerUrisCallback")
                        .deliverBatch(List.of(new TimedValueParcel("https://x.example/t", 5L, 1)));
                break;
            case 6:
            case 27:
                lastMetadata = zzbw.zza(data, AppMetadata.CREATOR);
                collecting = code == 27;
                break;
            case 11:
                lastMetadata = zzbw.zza(data, AppMetadata.CREATOR);
                // Code 11 writes its own reply, the no-exception header followed by the id, and
                // returns at once so the shared header write below does not run a second time.
                reply.writeNoException();
                reply.writeString("instance-1");
                return true;
            default:
                return false;
        }
        // The reply can be null, so the no-exception header is written only when a reply parcel
        // exists.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }

    synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (ActionMessage event : events) {
            names.add(event.name);
        }
        return names;
    }

    /**
     * Returns the first recorded event with the given name, or fails the test and lists the names
     * that were seen.
     */
    ActionMessage event(String name) {
        for (ActionMessage event : events) {
            if (event.name.equals(name)) {
                return event;
            }
        }
        throw new AssertionError("no event " + name + " in " + eventNames());
    }
}
