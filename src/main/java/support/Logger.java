package support;

/**
 * The analytics connector's log handle; its callers only hold it.
 */
public final class Logger {
}
