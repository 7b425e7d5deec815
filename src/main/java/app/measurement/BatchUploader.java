/*
 * Builds a one-item batch report and submits it through a Play services client, but only when no
 * upload time is recorded yet or more than UPLOAD_INTERVAL has passed since the recorded one.
 * getInstance lazily creates one shared uploader from a MeasurementContext. uploadBatch is
 * synchronized, so the interval check and the submit run as one step on each instance. If the
 * submit task fails, a TaskCallback built with this uploader and the attempt time is notified.
 */
package app.measurement;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.o00Ooo_2;
import com.google.android.gms.common.internal.o0Oo0oo_2;
import com.google.android.gms.common.internal.oo0o0Oo_2;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import apiclient.AuthenticationExtensions;

import listeners.TaskCallback;

public final class BatchUploader {
    public static final Duration UPLOAD_INTERVAL = Duration.ofMinutes(30);
    public static BatchUploader instance;
    public final MeasurementContext appContext;
    public final AuthenticationExtensions client;
    /**
     * Elapsed-realtime milliseconds of the last recorded upload; -1 means none recorded, which
     * lets the first call through.
     */
    public final AtomicLong lastUploadTime = new AtomicLong(-1);

    public BatchUploader(Context context, MeasurementContext measurement) {
        oo0o0Oo_2 logger = new oo0o0Oo_2("measurement:api");
        GoogleApi.Settings options = GoogleApi.Settings.DEFAULT_SETTINGS;
        Api clientKey = AuthenticationExtensions.API;
        this.client = new AuthenticationExtensions(context, null, clientKey, logger, options);
        this.appContext = measurement;
    }

    /**
     * Only the first call creates the instance; later calls return that same instance whatever
     * measurement they pass.
     */
    public static BatchUploader getInstance(MeasurementContext measurement) {
        if (instance == null) {
            instance = new BatchUploader(measurement.context, measurement);
        }
        return instance;
    }

    public final synchronized void uploadBatch(int itemIndex, int numItems, long firstEventTimestamp, long lastEventTimestamp) {
        appContext.clock.getClass();
        // Elapsed realtime counts from boot and is monotonic, so changes to the wall clock don't
        // affect the interval check.
        long now = SystemClock.elapsedRealtime();
        // Send only if no time is recorded yet or the interval has passed since it
        if (lastUploadTime.get() == -1 || now - lastUploadTime.get() > UPLOAD_INTERVAL.toMillis()) {
            // Example: last time 1,000,000 and now 2,900,000 gives a gap of 1,900,000, which is
            // over 1,800,000 (thirty minutes), so a report is built; at 2,700,000 nothing is sent.
            o00Ooo_2 item = new o00Ooo_2(36301, itemIndex, 0, firstEventTimestamp, lastEventTimestamp, null, null, 0, numItems);
            // Only failure gets a listener here; it receives this uploader, 3 and the time of this
            // attempt.
            client.submit(new o0Oo0oo_2(0, Arrays.asList(new o00Ooo_2[]{item})))
                    .addOnFailureListener(new TaskCallback(this, 3, now));
        }
    }
}
