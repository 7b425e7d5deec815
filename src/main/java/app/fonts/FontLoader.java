package app.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.codec.CompatUtils;

/**
 * Loads a font resource. The callback, when given, is told the typeface, or -3 when the font
 * can't be loaded.
 */
public final class FontLoader {
    /** A scratch value per thread for resource lookups. */
    public static final ThreadLocal<TypedValue> threadValue = new ThreadLocal<>();

    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, CompatUtils callback,
                                    boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        Resources resources = context.getResources();
        resources.getValue(id, value, true);
        Typeface typeface = null;
        try {
            typeface = resources.getFont(id);
        } catch (Resources.NotFoundException e) {
        }
        if (typeface != null && style != typeface.getStyle()) {
            typeface = Typeface.create(typeface, style);
        }
        if (callback != null) {
            if (typeface != null) {
                callback.postTypeface(typeface);
            } else {
                callback.postResult(-3);
            }
        }
        return typeface;
    }
}
