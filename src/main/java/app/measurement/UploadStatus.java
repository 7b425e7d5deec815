package app.measurement;

/**
 * The outcome of one sgtm row upload: the UploadResult value, the row and when the row was made.
 */
public final class UploadStatus {
    public final int code;
    public final long rowId;
    public final long createdAt;

    public UploadStatus(int code, long rowId, long createdAt) {
        this.code = code;
        this.rowId = rowId;
        this.createdAt = createdAt;
    }
}
