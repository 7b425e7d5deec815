package app.pages;

/**
 * A connectable stream of in-app messaging trigger events (app foreground, analytics events,
 * programmatic triggers).
 */
public class TriggerStream {
}
