package app.session;

/**
 * The settings cache's configuration, as a session settings provider gives it.
 */
public interface CacheConfig {
}
