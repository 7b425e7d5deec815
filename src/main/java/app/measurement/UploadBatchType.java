package app.measurement;

/**
 * Kinds of upload batch asked of the measurement service, sent by their int value.
 */
public enum UploadBatchType {
    SGTM_CLIENT(3);

    public final int value;

    UploadBatchType(int value) {
        this.value = value;
    }
}
