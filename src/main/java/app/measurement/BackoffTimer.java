package app.measurement;

import app.util.ParcelWriter;

/**
 * 指数退避：维护下一次可发送/可重试的时间。
 * delay = base * 2^(maxShift - 1)（上限 cap）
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

        // 让退避呈指数增长，达到上限后停止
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
