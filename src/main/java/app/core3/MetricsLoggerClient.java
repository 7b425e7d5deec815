package app.core3;

/**
 * The in-app messaging metrics logger client, handed to RootComponent.
 */
public class MetricsLoggerClient {
}
