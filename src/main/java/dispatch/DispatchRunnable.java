package dispatch;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.AppMetadata;
import app.measurement.IMeasurementService;
import app.measurement.IntListParcel;
import app.measurement.MeasurementWrapper;
import app.measurement.UploadBatchesCallback;

/**
 * A call to the measurement service, chosen by kind: 5 asks for the upload batches of the given
 * types; the service answers through a callback that fills the result.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final AtomicReference result;
    public final AppMetadata metadata;
    public final Object payload;
    public final int kind;
    /** Carried for the caller; kind 5 does not read it. */
    public final int extra;

    public DispatchRunnable(MeasurementWrapper owner, AtomicReference result, AppMetadata metadata, IntListParcel payload, int kind, int extra) {
        this.owner = owner;
        this.result = result;
        this.metadata = metadata;
        this.payload = payload;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        MeasurementWrapper client = (MeasurementWrapper) this.owner;
        synchronized (this.result) {
            IMeasurementService service = client.service;
            if (service == null) {
                client.zzj().errorLogger.log("[sgtm] Failed to get upload batches; not connected to service");
                this.result.notifyAll();
                return;
            }
            try {
                service.uploadBatch(this.metadata, (IntListParcel) this.payload, new UploadBatchesCallback(client, this.result));
                client.onServiceActivity();
            } catch (RemoteException e) {
                client.zzj().errorLogger.log("[sgtm] Failed to get upload batches; remote exception", e);
                this.result.notifyAll();
            }
        }
    }
}
