/*
 * Draws a card's background as one anti-aliased rounded rectangle in a single colour. The
 * rectangle is kept in boundsF: onBoundsChange recomputes it, and updateBounds must be called
 * again after the radius, elevation or padding fields change, since draw only reads the stored
 * rectangle.
 */
package card.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle of one colour, inset by the shadow padding when the
 * card uses compat padding.
 */
public class CardBackgroundDrawable extends Drawable {

    public float radius;
    public float cardMaxElevation;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap = true;
    public final RectF boundsF = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public CardBackgroundDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /**
     * Recomputes the rectangle from the given bounds, or from the current ones when null.
     */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // With compat padding, each side is inset by the shadow padding rounded up. For example,
        // elevation 4, radius 8 and corner overlap prevented give 4 + 0.293 × 8 ≈ 6.34, so 7 on
        // the left and right, and 6 + 2.34 ≈ 8.34, so 9 on the top and bottom.
        if (useCompatPadding) {
            float h = ShadowPadding.horizontalPadding(cardMaxElevation, radius, preventCornerOverlap);
            float v = ShadowPadding.verticalPadding(cardMaxElevation, radius, preventCornerOverlap);
            boundsF.inset((float) Math.ceil(h), (float) Math.ceil(v));
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
