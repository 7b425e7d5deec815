package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbu;

import java.util.List;

/**
 * Generated proxy implementation for the EventCallback AIDL interface.
 * Extends {@link com.google.android.gms.internal.measurement.zzbu} and
 * sends a typed list to the remote side as transaction 2.
 */
public final class EventBatchProxy extends zzbu implements EventCallback {

    /**
     * The caller supplies the descriptor, and it must match the remote interface.
     */
    public EventBatchProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void deliverBatch(List actionMessages) throws RemoteException {
        Parcel p = b_();
        // A null list is written as a length of -1 rather than rejected.
        p.writeTypedList(actionMessages);
        zzc(2, p);
    }
}
