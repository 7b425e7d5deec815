package app.shape;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * Corner size represented by a relative percentage of the shorter axis of a bounds Rect. For
 * example: a ShapeAppearanceModel shaped like a circle would be constructed using a
 * RelativeCornerSize(0.5f).
 *
 * @see CornerSize
 */
public final class RelativeCornerSize implements CornerSize {

  public final float percent;

  public RelativeCornerSize(float percent) {
    this.percent = percent;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // Uses the shorter side, so 0.5 on a 100x40 rect gives 20, which rounds the short ends fully;
    // a circle needs equal sides.
    return Math.min(bounds.width(), bounds.height()) * percent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }

    RelativeCornerSize that = (RelativeCornerSize) o;

    return percent == that.percent;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {percent});
  }
}
