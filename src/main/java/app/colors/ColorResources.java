package app.colors;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Loads color state lists from resources, themed by the context.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
