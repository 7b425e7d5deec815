package imaging;

import android.graphics.drawable.Drawable;

/**
 * Where a loaded image goes: the placeholder while loading, the image once ready, or the error
 * drawable when loading fails.
 */
public abstract class DrawableTarget {
    public abstract void onPlaceholder(Drawable drawable);

    public abstract void onResourceReady(Object resource);

    public abstract void onLoadFailed(Drawable drawable);
}
