/*
 * Holds an in-app message button's optional TextModel and colour, turning a null colour into "" so
 * that equals and hashCode never meet a null colour.
 */
package app.model2;

import java.util.Objects;

/**
 * An in-app message button: its optional text and its hex colour ("" when unset). The default
 * instance has neither and stands for "no button".
 */
public final class ButtonModel {
    private static final ButtonModel DEFAULT_INSTANCE = new ButtonModel(null, "");

    private final TextModel text;
    private final String color;

    public ButtonModel(TextModel text, String color) {
        this.text = text;
        this.color = color == null ? "" : color;
    }

    public static ButtonModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasText() {
        return this.text != null;
    }

    public TextModel getText() {
        // A missing text reads as an empty TextModel with both strings "", so callers need no null
        // check; hasText tells unset from empty.
        return this.text == null ? new TextModel(null, null) : this.text;
    }

    public String getColor() {
        return this.color;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ButtonModel)) {
            return false;
        }
        ButtonModel other = (ButtonModel) o;
        // hasText is compared on its own because getText makes an absent text and an all-empty one
        // look alike.
        return this.color.equals(other.color) && hasText() == other.hasText()
                && getText().getText().equals(other.getText().getText())
                && getText().getColor().equals(other.getText().getColor());
    }

    @Override
    public int hashCode() {
        // Hashes only values that equals compares, so equal buttons share a hash.
        return Objects.hash(this.color, getText().getText(), getText().getColor());
    }
}
