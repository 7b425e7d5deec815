package models;

/**
 * The display form of a message action: its background colour and its button (each may be null).
 */
public final class ActionSpec {
    public final String backgroundColor;
    public final ButtonSpec button;

    public ActionSpec(String backgroundColor, ButtonSpec button) {
        this.backgroundColor = backgroundColor;
        this.button = button;
    }
}
