/*
 * Receiver for job parameters and intents, plus a per-job-id decision on stopping.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    boolean shouldStopJob(int jobId);
    void handleJob(final JobParameters jobParameters);
    void handleIntent(final Intent intent);
}
