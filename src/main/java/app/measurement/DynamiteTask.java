/*
 * Runnable for the dynamite measurement service that serves a zzdq callback in one of two ways,
 * chosen by caseId. Case 0 reads app metadata and posts a ResultTask with that callback to the
 * service. Any other case hands the callback the data-collection flag through ExposureHelper.
 */
package app.measurement;

import tasks.ResultTask;

import com.google.android.gms.internal.measurement.zzdq;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class DynamiteTask implements Runnable {
    public final int caseId;
    public final zzdq callback;
    public final AppMeasurementDynamiteService service;

    public DynamiteTask(AppMeasurementDynamiteService service, zzdq callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                zzdq resultCallback = this.callback;
                // Metadata is read only after the wrapper's initialization and thread checks. The
                // request is then posted with code 15 instead of running inline.
                MeasurementWrapper executor = this.service.measurement.getMeasurementWrapper();
                executor.checkInitialized();
                executor.checkThread();
                AppMetadata appMetadata = executor.getAppMetadata(false);
                executor.runOnService(new ResultTask(executor, appMetadata, resultCallback, 15));
                return;
            default:
                zzdq valueCallback = this.callback;
                ExposureHelper exposureHelper = this.service.measurement.exposureHelper;
                MeasurementContext.checkNotNull(exposureHelper);
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                MeasurementContext measurementContext = appMeasurementDynamiteService.measurement;
                // A null dataCollectionEnabled is reported as false, the same as an explicit false.
                exposureHelper.setValue(valueCallback, measurementContext.dataCollectionEnabled != null && measurementContext.dataCollectionEnabled.booleanValue());
        }
    }
}
