/*
 * Installs a newly bound measurement service into the owning wrapper. Both branches take the
 * holder's lock, clear connecting and, only if the wrapper is not yet connected, set its service,
 * call onServiceActivity and then flushPendingTasks. The branches differ only in log level and
 * message.
 */
package app.measurement;

import app.util.ParcelWriter;

public final class ServiceConnectedTask implements Runnable {
    /**
     * 0 logs "Connected to service" at verbose level; any other value logs the remote message at
     * debug level.
     */
    public final int type;
    public final ServiceConnectionHolder holder;
    public final IMeasurementService service;
    public ServiceConnectedTask(ServiceConnectionHolder holder, IMeasurementService service, int type) {
        this.type = type;
        this.holder = holder;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ServiceConnectionHolder holder = this.holder;
                // Holding the holder's lock makes clearing connecting and the connected check one
                // step for other code that locks the same holder.
                synchronized (holder) {
                    holder.connecting = false;
                    // An already connected wrapper keeps its current service and the new one is
                    // ignored.
                    if (!holder.owner.isConnected()) {
                        holder.owner.getLogger().verboseLogger.log("Connected to service");
                        MeasurementWrapper wrapper = holder.owner;
                        IMeasurementService connected = this.service;
                        wrapper.checkThread();
                        ParcelWriter.checkNotNull(connected);
                        // Assigned before onServiceActivity and flushPendingTasks, so both run
                        // with the new service in place.
                        wrapper.service = connected;
                        wrapper.onServiceActivity();
                        wrapper.flushPendingTasks();
                    }
                }
                return;
            default:
                ServiceConnectionHolder remoteHolder = this.holder;
                synchronized (remoteHolder) {
                    remoteHolder.connecting = false;
                    if (!remoteHolder.owner.isConnected()) {
                        remoteHolder.owner.getLogger().debugPlainLogger.log("Connected to remote service");
                        MeasurementWrapper remoteWrapper = remoteHolder.owner;
                        IMeasurementService remoteConnected = this.service;
                        remoteWrapper.checkThread();
                        ParcelWriter.checkNotNull(remoteConnected);
                        remoteWrapper.service = remoteConnected;
                        remoteWrapper.onServiceActivity();
                        remoteWrapper.flushPendingTasks();
                    }
                }
                return;
        }
    }
}
