package app.loader;

/**
 * Told of an event by its code, with the event's data.
 */
public interface EventListener {
    void onEvent(int code, Object data);
}
