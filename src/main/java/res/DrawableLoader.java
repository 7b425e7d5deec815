package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable from resources with the given theme.
 */
public final class DrawableLoader {
    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
