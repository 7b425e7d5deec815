package app.limiter;

/**
 * A rate limit: at most limit events under key within timeToLiveMillis.
 */
public final class RateLimiter {
    public final String key;
    public final long limit;
    public final long timeToLiveMillis;

    public RateLimiter(String key, long limit, long timeToLiveMillis) {
        this.key = key;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }
}
