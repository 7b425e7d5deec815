package app.measurement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Starts the measurement hub with the recording service behind its binding. */
abstract class MeasurementTestBase {
    Application app;
    RecordingService service;
    MeasurementContext measurement;

    @Before
    public void startMeasurement() {
        app = RuntimeEnvironment.getApplication();
        service = new RecordingService();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "MeasurementService"), service);
        measurement = new MeasurementContext(app, null);
    }

    /** Runs the queued worker tasks, delivers the binding, and runs the tasks that follow. */
    void settle() {
        for (int i = 0; i < 3; i++) {
            measurement.requestQueue.flush();
            shadowOf(Looper.getMainLooper()).idle();
        }
        measurement.requestQueue.flush();
    }

    /** Runs the task on the worker and waits for it. */
    void onWorker(Runnable task) {
        measurement.requestQueue.post(task);
        measurement.requestQueue.flush();
    }
}
