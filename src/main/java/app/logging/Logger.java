package app.logging;

/**
 * The in-app messaging developer-listener logger, handed to RootComponent.
 */
public class Logger {
}
