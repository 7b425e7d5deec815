package app.model2;

/**
 * The kind of an in-app message event, by its proto number (0, 1, 2).
 */
public enum EventType {
    UNKNOWN_EVENT_TYPE,
    IMPRESSION_EVENT_TYPE,
    CLICK_EVENT_TYPE
}
