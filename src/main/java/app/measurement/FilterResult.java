package app.measurement;

/**
 * The outcome of one audience filter for an event: the filter's index and the values it sets,
 * each null when the filter leaves it alone.
 */
public final class FilterResult {
    public final int index;
    public final Boolean boolFlag;
    public final Boolean boolValue;
    public final Long timestamp;
    public final Long listValue;
    public final boolean listReset;
    public final boolean listClear;

    public FilterResult(int index, Boolean boolFlag, Boolean boolValue, Long timestamp, Long listValue, boolean listReset, boolean listClear) {
        this.index = index;
        this.boolFlag = boolFlag;
        this.boolValue = boolValue;
        this.timestamp = timestamp;
        this.listValue = listValue;
        this.listReset = listReset;
        this.listClear = listClear;
    }

    public final int getIndex() {
        return this.index;
    }

    /** The list of times starts over before this value. */
    public final boolean isListReset() {
        return this.listReset;
    }

    /** The list of times is cleared before this value when de-duplication is on. */
    public final boolean isListClear() {
        return this.listClear;
    }
}
