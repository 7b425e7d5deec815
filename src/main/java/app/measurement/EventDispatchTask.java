/*
 * Delivers one queued item to the measurement service held by the owning MeasurementWrapper. The
 * item is default event parameters, an event or a conditional user property, as picked by type.
 * The service is read from the owner only when run executes. If it is null, the item is logged and
 * dropped. Otherwise the item goes to owner.dispatch, or, for default parameters with the flag
 * off, straight to setDefaultEventParameters. When fromMain is true, dispatch gets null in place
 * of the stored param.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class EventDispatchTask implements Runnable {
    // 0: default event parameters, 1: event, any other: conditional user property
    public final int type;
    /**
     * Checked for null just before each service call in run, so a null record fails at that point
     * rather than at construction.
     */
    public final AppMetadata serviceRecord;
    /**
     * When true, run passes null to dispatch in place of param.
     */
    public final boolean fromMain;
    public final AbstractSafeParcelable param;
    /**
     * Read only by the type 0 path with the flag off, where it is cast to Bundle.
     */
    public final Object payload;
    public final MeasurementWrapper owner;
    /**
     * index is stored as type: 0 and 1 pick their own branches, and any other value takes the
     * conditional user property branch.
     */
    public EventDispatchTask(MeasurementWrapper owner, AppMetadata serviceRecord, boolean fromMain, AbstractSafeParcelable param, Object value, int index) {
        this.type = index;
        this.serviceRecord = serviceRecord;
        this.fromMain = fromMain;
        this.param = param;
        this.payload = value;
        this.owner = owner;
    }

    /**
     * Always sets type 2, so run takes the default branch, which never reads payload.
     */
    public EventDispatchTask(MeasurementWrapper owner, AppMetadata serviceRecord, boolean fromMain, ConditionalProperty param, ConditionalProperty value) {
        this.type = 2;
        this.serviceRecord = serviceRecord;
        this.fromMain = fromMain;
        this.param = param;
        this.payload = value;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Object payload = this.payload;
        int type = this.type;
        // The null that is passed to dispatch in place of param when fromMain is set.
        AbstractSafeParcelable none = null;
        boolean fromMain = this.fromMain;
        AppMetadata serviceRecord = this.serviceRecord;
        AbstractSafeParcelable param = this.param;
        MeasurementWrapper owner = this.owner;
        switch (type) {
            case 0:
                // Read at run time, so a task queued while disconnected still sees the service if
                // one was installed before it runs.
                IMeasurementService service = owner.service;
                if (service == null) {
                    owner.getLogger().errorLogger.log("Failed to send default event parameters to service");
                    return;
                }
                // With the flag on, default parameters go through dispatch as a ParamBundle, and
                // onServiceActivity is not called on this path.
                if (owner.getConfig().getBoolean(null, Config.DEFAULT_EVENT_PARAMS_FLAG)) {
                    ParcelWriter.checkNotNull(serviceRecord);
                    owner.dispatch(service, !fromMain ? (ParamBundle) param : none, serviceRecord);
                    return;
                }
                try {
                    ParcelWriter.checkNotNull(serviceRecord);
                    service.setDefaultEventParameters((Bundle) payload, serviceRecord);
                    owner.onServiceActivity();
                    return;
                } catch (RemoteException e) {
                    owner.getLogger().errorLogger.log("Failed to send default event parameters to service", e);
                    return;
                }
            case 1:
                IMeasurementService service2 = owner.service;
                if (service2 == null) {
                    owner.getLogger().errorLogger.log("Discarding data. Failed to send event to service");
                    return;
                }
                ParcelWriter.checkNotNull(serviceRecord);
                // The cast is evaluated only when fromMain is false, so a type 1 task built with a
                // param that is not an ActionMessage fails here with ClassCastException.
                owner.dispatch(service2, !fromMain ? (ActionMessage) param : none, serviceRecord);
                owner.onServiceActivity();
                return;
            default:
                IMeasurementService service3 = owner.service;
                if (service3 == null) {
                    owner.getLogger().errorLogger.log("Discarding data. Failed to send conditional user property to service");
                    return;
                }
                ParcelWriter.checkNotNull(serviceRecord);
                owner.dispatch(service3, !fromMain ? (ConditionalProperty) param : none, serviceRecord);
                owner.onServiceActivity();
                return;
        }
    }
}
