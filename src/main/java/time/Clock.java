package time;

/**
 * The measurement clock: the wall time in milliseconds.
 */
public final class Clock {
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
