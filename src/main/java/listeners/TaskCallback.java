package listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.measurement.BatchUploader;

/**
 * Reacts to a failed task, chosen by kind: 3 records the send time of a measurement telemetry
 * report, so the next one waits out the interval.
 */
public final class TaskCallback implements OnFailureListener {
    public final Object target;
    public final int kind;
    public final long time;

    public TaskCallback(BatchUploader target, int kind, long time) {
        this.target = target;
        this.kind = kind;
        this.time = time;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 3:
            default:
                ((BatchUploader) this.target).lastUploadTime.set(this.time);
        }
    }
}
