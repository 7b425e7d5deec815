package app.core3;

/**
 * The in-app messaging rate-limiter client, handed to RootComponent as its storage.
 */
public class RateLimiterClient {
}
