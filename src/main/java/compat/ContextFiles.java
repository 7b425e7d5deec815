package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable through the context's own resources and theme.
 */
public final class ContextFiles {
    public static Drawable getDrawable(Context context, int id) {
        return context.getResources().getDrawable(id, context.getTheme());
    }
}
