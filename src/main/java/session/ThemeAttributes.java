package session;

import android.content.Context;
import android.util.TypedValue;

/**
 * Theme attribute lookups.
 */
public final class ThemeAttributes {

    private ThemeAttributes() {
    }

    /**
     * The value of the attribute in the context's theme; a component that needs it fails with
     * IllegalArgumentException when the theme does not set it.
     */
    public static TypedValue resolveAttribute(int attribute, Context context, String component) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attribute, value, true)) {
            throw new IllegalArgumentException(String.format(
                    "%s needs the theme attribute 0x%08x to be set", component, attribute));
        }
        return value;
    }
}
