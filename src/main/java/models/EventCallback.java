package models;

/**
 * The display form of a message action: its background colour and its button (each may be null).
 */
public final class EventCallback {
    public final String backgroundColor;
    public final ButtonSpec button;

    public EventCallback(String backgroundColor, ButtonSpec button) {
        this.backgroundColor = backgroundColor;
        this.button = button;
    }
}
