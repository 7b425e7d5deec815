package models;

/**
 * The display form of a message button: its text and its hex background colour.
 */
public final class ButtonSpec {
    public final CountdownTimer text;
    public final String buttonHexColor;

    public ButtonSpec(CountdownTimer text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
