package app.measurement;

/**
 * Kinds of upload batch asked of the measurement service, sent by their int value.
 */
public enum EventType2 {
    SGTM_CLIENT(3);

    public final int value;

    EventType2(int value) {
        this.value = value;
    }
}
