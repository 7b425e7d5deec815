package app.codec;

/**
 * Start and end of an event, as CompatUtils hears them.
 */
public interface EventListener {
    void onEventStart();

    void onEventEnd();
}
