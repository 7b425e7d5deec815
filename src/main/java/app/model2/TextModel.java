package app.model2;

/**
 * The text of an in-app message part: the words and their hex colour ("" when unset).
 */
public final class TextModel {
    private final String text;
    private final String color;

    public TextModel(String text, String color) {
        this.text = text == null ? "" : text;
        this.color = color == null ? "" : color;
    }

    public String getText() {
        return this.text;
    }

    public String getColor() {
        return this.color;
    }
}
