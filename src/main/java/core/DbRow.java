package core;

/**
 * One stored row of the measurement database: its key and its data bytes.
 */
public final class DbRow {
    public final String key;
    public final byte[] data;

    public DbRow(String key, byte[] data) {
        this.key = key;
        this.data = data;
    }
}
