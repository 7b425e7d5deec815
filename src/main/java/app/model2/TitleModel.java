package app.model2;

/**
 * The look of an in-app message: its background's hex colour ("" when unset).
 */
public final class TitleModel {
    private final String backgroundColor;

    public TitleModel(String backgroundColor) {
        this.backgroundColor = backgroundColor == null ? "" : backgroundColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }
}
