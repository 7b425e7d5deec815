package dispatch;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.AppMetadata;
import app.measurement.IMeasurementService;
import app.measurement.IntListParcel;
import app.measurement.MeasurementWrapper;
import app.measurement.UploadBatchesCallback;

import engine.Dispatcher;

import events.Event;
import events.ScopedTarget;

import listeners.EventListener;

/**
 * A call to the measurement service, chosen by kind: 5 asks for the upload batches of the given
 * types; the service answers through a callback that fills the result. Kind 10 tells a write's
 * listener its outcome.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final AtomicReference result;
    public final AppMetadata metadata;
    public final Object payload;
    public final int kind;
    /** Carried for the caller; kind 5 does not read it. */
    public final int extra;
    /** Kind 10: the error, or null, and the location written. */
    public final Event event;
    public final ScopedTarget target;

    public DispatchRunnable(MeasurementWrapper owner, AtomicReference result, AppMetadata metadata, IntListParcel payload, int kind, int extra) {
        this.owner = owner;
        this.result = result;
        this.metadata = metadata;
        this.payload = payload;
        this.kind = kind;
        this.extra = extra;
        this.event = null;
        this.target = null;
    }

    public DispatchRunnable(Dispatcher owner, EventListener listener, Event event, ScopedTarget target, int kind) {
        this.owner = owner;
        this.result = null;
        this.metadata = null;
        this.payload = listener;
        this.kind = kind;
        this.extra = 0;
        this.event = event;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 10) {
            ((EventListener) this.payload).onComplete(this.event, this.target);
            return;
        }
        MeasurementWrapper client = (MeasurementWrapper) this.owner;
        synchronized (this.result) {
            IMeasurementService service = client.service;
            if (service == null) {
                client.getLogger().errorLogger.log("[sgtm] Failed to get upload batches; not connected to service");
                this.result.notifyAll();
                return;
            }
            try {
                service.uploadBatch(this.metadata, (IntListParcel) this.payload, new UploadBatchesCallback(client, this.result));
                client.onServiceActivity();
            } catch (RemoteException e) {
                client.getLogger().errorLogger.log("[sgtm] Failed to get upload batches; remote exception", e);
                this.result.notifyAll();
            }
        }
    }
}
