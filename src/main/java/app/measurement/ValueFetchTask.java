/*
 * Runnable that fetches one value for the app and puts it into a shared AtomicReference, with the
 * kind of value chosen by caseId. Cases 0 and 1 read app metadata and post a TriggerUriTask or
 * DispatchRunnable to the service with that same reference. Cases 2 to 6 read a consent setting
 * for the app id while holding the reference's monitor. They then call notify, which wakes a
 * thread waiting on that reference.
 */
package app.measurement;

import dispatch.DispatchRunnable;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetchTask implements Runnable {
    public final int caseId;
    public final AtomicReference result;
    public final MeasurementFrontend source;

    public ValueFetchTask(MeasurementFrontend consentChange, AtomicReference atomicReference, int caseId) {
        this.caseId = caseId;
        this.source = consentChange;
        this.result = atomicReference;
    }

    /**
     * Case 2 reads the CONSENT_BOOL_FLAG boolean for the app id.
     */
    private final void fetchAndSignal() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                ConsentSettings settings = this.source.getSettings();
                String appId = this.source.getConfig().getAppId();
                settings.getClass();
                atomicReference.set(settings.getBoolean(appId, Config.CONSENT_BOOL_FLAG));
            } finally {
                // notify sits in finally, so a waiting thread is woken even when reading the
                // setting throws; it must be called while holding this monitor.
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                MeasurementFrontend consentChange = this.source;
                Bundle bundle = consentChange.getStore().session.getBundle();
                MeasurementWrapper executor = consentChange.getMeasurementWrapper();
                executor.checkInitialized();
                executor.checkThread();
                AppMetadata appMetadata2 = executor.getAppMetadata(false);
                // The DEFAULT_CONSENT_FLAG setting picks trigger mode 0 or 1; the reference,
                // metadata and session bundle passed are the same in both.
                if (executor.getSettings().getBoolean(null, Config.DEFAULT_CONSENT_FLAG)) {
                    executor.runOnService(new TriggerUriTask(executor, this.result, appMetadata2, bundle, 0));
                } else {
                    executor.runOnService(new TriggerUriTask(executor, this.result, appMetadata2, bundle, 1));
                }
                return;
            case 1:
                MeasurementWrapper executor2 = this.source.getMeasurementWrapper();
                // Asks for batch ids of the SGTM_CLIENT upload type only.
                IntListParcel ofIds = IntListParcel.ofIds(UploadBatchType.SGTM_CLIENT);
                executor2.checkInitialized();
                executor2.checkThread();
                AppMetadata appMetadata = executor2.getAppMetadata(false);
                executor2.runOnService(new DispatchRunnable(executor2, this.result, appMetadata, ofIds, 5, 0));
                return;
            case 2:
                fetchAndSignal();
                return;
            case 3:
                // Case 3 reads the CONSENT_STRING_FLAG string, using the same lock-set-notify
                // pattern as fetchAndSignal.
                synchronized (this.result) {
                    try {
                        AtomicReference atomicReference = this.result;
                        ConsentSettings settings = this.source.getSettings();
                        String appId2 = this.source.getConfig().getAppId();
                        settings.getClass();
                        atomicReference.set(settings.getString(appId2, Config.CONSENT_STRING_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 4:
                // Case 4 reads the CONSENT_LONG_FLAG long under the same lock, and notify again
                // runs in finally.
                synchronized (this.result) {
                    try {
                        this.result.set(this.source.getSettings().getLong(this.source.getConfig().getAppId(), Config.CONSENT_LONG_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 5:
                // Case 5 reads the CONSENT_LIST_FLAG string list.
                synchronized (this.result) {
                    try {
                        this.result.set(this.source.getSettings().getStringList(this.source.getConfig().getAppId(), Config.CONSENT_LIST_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            default:
                // Any other caseId reads the CONSENT_INT_FLAG int.
                synchronized (this.result) {
                    try {
                        this.result.set(this.source.getSettings().getInt(this.source.getConfig().getAppId(), Config.CONSENT_INT_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
        }
    }
}
