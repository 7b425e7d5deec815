package models;

/**
 * The display form of a message text: the words and their hex colour.
 */
public final class TextSpec {
    public final String text;
    public final String hexColor;

    public TextSpec(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
