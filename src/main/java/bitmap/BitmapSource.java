package bitmap;

import android.graphics.Bitmap;

/**
 * Hands out bitmaps and takes them back; onTick is told the memory trim level.
 */
public interface BitmapSource {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    /** A bitmap whose pixels may hold anything. */
    Bitmap createDirtyBitmap(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void clear();

    void onTick(int level);
}
