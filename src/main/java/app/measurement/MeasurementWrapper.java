/*
 * Sends events, user properties and collection changes to the measurement service through one
 * path: each public call builds an AppMetadata for this app on the worker, wraps the service call
 * in a Runnable and hands it to runOnService. A bound service runs the task at once; otherwise the
 * task joins pendingTasks and a bind starts, and flushPendingTasks later runs the queue in arrival
 * order. Every method except connect demands the worker thread, so service and pendingTasks are
 * only touched there; connect instead locks the connection holder, whose callbacks share that
 * monitor.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import safeparcel.AbstractSafeParcelable;

/**
 * The client of the measurement service: calls wait in a queue until the service is bound, then
 * run in order on the worker.
 */
public final class MeasurementWrapper extends InitializableComponent {
    /**
     * Null means not bound; onServiceDisconnected clears it through a task posted to the worker.
     */
    public IMeasurementService service;
    public final ServiceConnectionHolder connection;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public long lastServiceActivity;
    /** The sgtm upload row this client sends, and when the row was made. */
    public long rowId;
    public long createdAt;

    public MeasurementWrapper(MeasurementContext context) {
        super(context);
        this.connection = new ServiceConnectionHolder(this);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final boolean isConnected() {
        checkThread();
        checkInitialized();
        return this.service != null;
    }

    /** Notes that the service was just used. */
    public final void onServiceActivity() {
        checkThread();
        this.lastServiceActivity = SystemClock.elapsedRealtime();
    }

    /** Runs the queued calls in the order they came, now that the service is bound. */
    public final void flushPendingTasks() {
        checkThread();
        getLogger().verboseLogger.log("Processing queued up service tasks", this.pendingTasks.size());
        // The list is copied and cleared before running, so a task that queues another call while
        // unbound adds to the fresh list instead of changing the one being iterated, which would
        // throw ConcurrentModificationException.
        List<Runnable> tasks = new ArrayList<>(this.pendingTasks);
        this.pendingTasks.clear();
        for (Runnable task : tasks) {
            try {
                task.run();
            } catch (RuntimeException e) {
                getLogger().errorLogger.log("Task exception while flushing queue", e);
            }
        }
    }

    /** Runs the call now when the service is bound; else queues it (up to 1000) and binds. */
    public final void runOnService(Runnable task) {
        checkThread();
        if (isConnected()) {
            task.run();
            return;
        }
        // With 1000 tasks waiting, the new call is dropped and the queued ones are kept.
        if (this.pendingTasks.size() >= 1000) {
            getLogger().errorLogger.log("Discarding data. Max runnable queue size reached");
            return;
        }
        this.pendingTasks.add(task);
        // Called for every queued task; connect returns early while a bind is already in progress.
        connect();
    }

    /** Binds the measurement service unless a binding is under way. */
    public final void connect() {
        synchronized (this.connection) {
            if (this.connection.connecting) {
                getLogger().verboseLogger.log("Connection attempt already in progress");
                return;
            }
            Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms");
            // connecting holds whether the bind request was accepted; when it is false, the next
            // queued call tries to bind again.
            this.connection.connecting = getContext().bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
            if (!this.connection.connecting) {
                getLogger().errorLogger.log("Unable to bind to the measurement service");
            }
        }
    }

    public final void sendEvent(ActionMessage message) {
        checkThread();
        checkInitialized();
        // The metadata is taken now, at send time, not when a queued task finally runs.
        runOnService(new EventDispatchTask(this, getAppMetadata(true), false, message, null, 1));
    }

    public final void sendUserProperty(UserAttributeParcel attribute) {
        checkThread();
        checkInitialized();
        AppMetadata metadata = getAppMetadata(true);
        runOnService(() -> {
            // The task can run later from the queue, so the service is checked again when it runs
            // rather than when it was built.
            if (this.service == null) {
                getLogger().errorLogger.log("Discarding data. Failed to set user property");
                return;
            }
            // dispatch logs and swallows RemoteException, so activity is recorded even when the
            // send failed.
            dispatch(this.service, attribute, metadata);
            onServiceActivity();
        });
    }

    /** Tells the service to start or stop collecting for this app. */
    public final void updateCollection(boolean enabled) {
        checkThread();
        checkInitialized();
        AppMetadata metadata = getAppMetadata(false);
        runOnService(() -> {
            if (this.service == null) {
                getLogger().errorLogger.log("Failed to update the collection state; not connected to service");
                return;
            }
            try {
                if (enabled) {
                    this.service.startCollection(metadata);
                } else {
                    this.service.stopCollection(metadata);
                }
                // Unlike sendUserProperty, activity is only recorded when the remote call returned
                // normally.
                onServiceActivity();
            } catch (RemoteException e) {
                getLogger().errorLogger.log("Failed to update the collection state", e);
            }
        });
    }

    /** Sends one parcel to the service by its kind. */
    public final void dispatch(IMeasurementService service, AbstractSafeParcelable parcel, AppMetadata metadata) {
        checkThread();
        checkInitialized();
        try {
            // The parcel's runtime type picks the service call; a type outside these four is
            // logged and dropped.
            if (parcel instanceof ActionMessage) {
                service.storeEvent((ActionMessage) parcel, metadata);
            } else if (parcel instanceof UserAttributeParcel) {
                service.setUserProperty((UserAttributeParcel) parcel, metadata);
            } else if (parcel instanceof ConditionalProperty) {
                service.registerEventListener((ConditionalProperty) parcel, metadata);
            } else if (parcel instanceof ParamBundle) {
                service.setDefaultEventParameters(((ParamBundle) parcel).copyBundle(), metadata);
            } else {
                getLogger().errorLogger.log("Discarding data. Unrecognized parcel type.");
            }
        } catch (RemoteException e) {
            getLogger().errorLogger.log("Failed to send data to the service", e);
        }
    }

    /** This app as the service sees it. */
    public final AppMetadata getAppMetadata(boolean withInstanceId) {
        Context context = getContext();
        String packageName = context.getPackageName();
        String versionName = null;
        long firstInstall = 0;
        String installer = null;
        try {
            // On a missing package the version, install time and installer stay null or 0 and the
            // metadata is still built.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            firstInstall = info.firstInstallTime;
            installer = context.getPackageManager().getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            getLogger().errorLogger.log("Error retrieving package info", e);
        }
        boolean enabled = this.context.isDataCollectionEnabled();
        // Example: language "en" and country "US" give "en-us"; lowercasing with Locale.ENGLISH
        // keeps letters such as "I" from changing under a Turkish default locale. An empty country
        // gives "en-".
        String locale = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase(Locale.ENGLISH);
        return new AppMetadata(packageName, null, getConfig().getGoogleAppId(), firstInstall, versionName, 0L, 0L,
                null, enabled, enabled, null, 0L, 0, enabled, false, locale, null, 0L, new ArrayList(), installer,
                null, null, enabled, 0L, 0, android.os.Build.MODEL, 0, 0L, null, null, 0L, 0);
    }
}
