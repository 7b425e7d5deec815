package themes;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/**
 * A context that answers with the theme it was given in place of its own.
 */
public final class ThemedContext extends ContextWrapper {
    private final Resources.Theme theme;

    public ThemedContext(Context base, Resources.Theme theme) {
        super(base);
        this.theme = theme;
    }

    @Override
    public Resources.Theme getTheme() {
        return theme;
    }
}
