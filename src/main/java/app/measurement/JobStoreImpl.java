package app.measurement;

/**
 * The upload task of an UploadScheduler, kind 1: when it runs, the upload is due.
 */
public final class JobStoreImpl extends JobStore {
    public final UploadScheduler owner;
    public final int kind;

    public JobStoreImpl(UploadScheduler owner, MeasurementContext context, int kind) {
        super(context);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.scheduledAt = 0;
        this.owner.getLogger().verboseLogger.log("Upload is due");
    }
}
