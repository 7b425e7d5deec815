package app.drawables;

import android.graphics.drawable.Drawable;

/**
 * A drawable that plays frames, as a GIF does.
 */
public abstract class AnimatedDrawable extends Drawable {
}
