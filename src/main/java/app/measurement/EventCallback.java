/*
 * Binder interface that delivers a list of events as one batch.
 */
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface EventCallback extends IInterface {
    void deliverBatch(List importantEvents) throws RemoteException;
}
