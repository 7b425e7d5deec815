package models;

/**
 * The display form of a message button: its text and its hex background colour.
 */
public final class ButtonSpec {
    public final TextSpec text;
    public final String buttonHexColor;

    public ButtonSpec(TextSpec text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
