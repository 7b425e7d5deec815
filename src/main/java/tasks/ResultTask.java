package tasks;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzdq;

import app.measurement.AppMetadata;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementWrapper;

/**
 * A call to the measurement service whose answer goes to a result receiver, chosen by kind: 15
 * asks for the app instance id; the receiver gets null when the service can't answer.
 */
public final class ResultTask implements Runnable {
    public final MeasurementWrapper wrapper;
    public final AppMetadata metadata;
    public final zzdq receiver;
    public final int kind;

    public ResultTask(MeasurementWrapper wrapper, AppMetadata metadata, zzdq receiver, int kind) {
        this.wrapper = wrapper;
        this.metadata = metadata;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15:
            default:
                String instanceId = null;
                IMeasurementService service = this.wrapper.service;
                if (service == null) {
                    this.wrapper.getLogger().errorLogger.log("Failed to get app instance id");
                } else {
                    try {
                        instanceId = service.getAppInstanceId(this.metadata);
                        this.wrapper.onServiceActivity();
                    } catch (RemoteException e) {
                        this.wrapper.getLogger().errorLogger.log("Failed to get app instance id", e);
                    }
                }
                this.wrapper.getUtils().setValue(this.receiver, instanceId);
        }
    }
}
