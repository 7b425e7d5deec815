package app.measurement;

import app.util.ParcelWriter;

/**
 * Exponential backoff: keeps the next time a send or retry is allowed.
 * delay = base * 2^(maxShift - 1), at most cap.
 */
public final class BackoffTimer {
    public final AppContext settings;

    public long timestamp;
    public int maxShift;

    public BackoffTimer(AppContext settings) {
        this.settings = settings;
        this.maxShift = 1;
        this.timestamp = this.computeTimestamp();
    }

    public final long computeTimestamp() {
        ParcelWriter.checkNotNull(this.settings);
        long base = (long)Config.BACKOFF_BASE.get(null);
        long cap = (long)Config.BACKOFF_CAP.get(null);
        long delay = base;

        // The delay doubles per shift and stops growing at the cap.
        for(int i = 1; i < this.maxShift; ++i) {
            delay <<= 1;
            if (delay >= cap) {
                break;
            }
        }
        // If base already exceeds cap, the loop never lowers it, so this clamp does.
        delay = Math.min(delay, cap);

        long nextAllowedTime = (this.settings.getClock().currentTimeMillis()) + delay;
        return nextAllowedTime;
    }
}
