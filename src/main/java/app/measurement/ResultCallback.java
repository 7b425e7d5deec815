package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * AIDL interface for a measurement result callback.
 */
public interface ResultCallback extends IInterface {
    /**
     * Delivers one result list and throws RemoteException if the binder call fails.
     */
    void deliverResult(ListParcel resultListParcel) throws RemoteException;
}
