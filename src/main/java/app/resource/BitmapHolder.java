package app.resource;

import android.graphics.Bitmap;

import app.bitmappool.BitmapCache;
import app.engine.Resource;

/**
 * A bitmap as a resource, with the pool it came from.
 */
public final class BitmapHolder implements Resource {
    public final Bitmap bitmap;
    public final BitmapCache pool;

    public BitmapHolder(Bitmap bitmap, BitmapCache pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
