/*
 * Holds a corner treatment and a corner size for each corner and an edge provider for each side,
 * and builds them from theme styles. createFromAttributes reads a style resource id and an overlay
 * resource id from view attributes and hands them to createFromStyle. That method reads each
 * corner's family and size through readCornerSize, with each corner falling back to an overall
 * value, and collects the results in a Builder. isRoundRect resolves the four sizes against given
 * bounds to test for a uniform rounded rectangle, and toBuilder hands the model's current
 * references to a Builder.
 */
package app.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.codec.CompatUtils;

import app.resources.AttrIds;

import app.util.ObjectEquality;

/**
 * Shape appearance made of a corner treatment and a corner size for each corner and an edge
 * treatment for each side.
 */
public final class ShapeAppearanceModel {


  /**
   * Sizes are resolved against bounds through getCornerSize, so an absolute size and a relative
   * size can compare equal in isRoundRect for particular bounds.
   */
  public CornerSize topLeftCornerSize;

  public CornerSize topRightCornerSize;

  public CornerSize bottomRightCornerSize;

  public CornerSize bottomLeftCornerSize;

  /**
   * isRoundRect treats the sides as matching only when each edge is of the exact class
   * ValueProvider, not a subclass.
   */
  public ValueProvider topEdge;

  public ValueProvider rightEdge;

  public ValueProvider bottomEdge;
  public ValueProvider leftEdge;

  /**
   * isRoundRect counts a corner as round only when its treatment is a RoundedCornerTreatment
   * instance.
   */
  public CompatUtils topLeftCorner;

  public CompatUtils topRightCorner;

  public CompatUtils bottomRightCorner;
  public CompatUtils bottomLeftCorner;

  /**
   * Fills every member so that isRoundRect and toBuilder can dereference them: rounded treatments,
   * zero absolute sizes and a new edge provider for each side.
   */
  public ShapeAppearanceModel() {
    topLeftCorner = new RoundedCornerTreatment();
    topRightCorner = new RoundedCornerTreatment();
    bottomRightCorner = new RoundedCornerTreatment();
    bottomLeftCorner = new RoundedCornerTreatment();

    topLeftCornerSize = new AbsoluteCornerSize(0.0F);
    topRightCornerSize = new AbsoluteCornerSize(0.0F);
    bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
    bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);

    topEdge = app.util.ObjectEquality.newValueProvider();
    rightEdge = app.util.ObjectEquality.newValueProvider();
    bottomEdge = app.util.ObjectEquality.newValueProvider();
    leftEdge = app.util.ObjectEquality.newValueProvider();

  }

  /**
   * Layers the style and then the overlay onto the context's theme, so overlay values win where
   * both set an attribute, then reads attributes by index from AttrIds.ATTR_IDS_23. Per-corner
   * families (indexes 3, 4, 2, 1) default to the overall family at index 0, which defaults to 0.
   * Per-corner sizes (indexes 8, 9, 7, 6) default to the overall size at index 5, which defaults
   * to cornerSize. For example, if only index 5 holds 50%, all four corners share one
   * RelativeCornerSize(0.5).
   */
  public static Builder createFromStyle(
      Context context, int resId,int  overlayResId, AbsoluteCornerSize cornerSize) {
	  
	context = new ContextThemeWrapper(context, resId);
	
	// Zero is not a valid resource id, so no overlay is layered when none was given.
	if (overlayResId != 0) {
		context = new ContextThemeWrapper(context, overlayResId);
	}
	  
	TypedArray attrs =context.obtainStyledAttributes(AttrIds.ATTR_IDS_23);
	
    // The finally block recycles the TypedArray after the builder is computed, and also when
    // reading throws.
    try {
      int overrideCornerFamily = attrs.getInt(0, 0);
      int overrideCornerFamilyTopLeft =
          attrs.getInt(3, overrideCornerFamily);
      int overrideCornerFamilyTopRight =
          attrs.getInt(4, overrideCornerFamily);
      int overrideCornerFamilyBottomRight =
          attrs.getInt(
              2, overrideCornerFamily);
      int overrideCornerFamilyBottomLeft =
          attrs.getInt(1, overrideCornerFamily);

      // CornerSize overrides.
      CornerSize overrideCornerSize = readCornerSize(attrs, 5, cornerSize)    ;
      CornerSize overrideCornerSizeTopLeft  = readCornerSize(attrs, 8, overrideCornerSize) ;
      CornerSize overrideCornerSizeTopRight  = readCornerSize(attrs, 9, overrideCornerSize) ;
      CornerSize overrideCornerSizeBottomRight = readCornerSize(attrs, 7, overrideCornerSize) ;
      CornerSize overrideCornerSizeBottomLeft = readCornerSize(attrs, 6, overrideCornerSize);

      // Corner treatment and size for each corner.
      Builder builder = new Builder(1);
      CompatUtils topLeftTreatment =
          app.util.ObjectEquality.createCornerTreatment(overrideCornerFamilyTopLeft);
      builder.topLeftCorner = topLeftTreatment;
      // The returned value is discarded, so only the treatment assignment above changes the
      // builder.
      Builder.measureCornerTreatment(topLeftTreatment);
      builder.topLeftCornerSize = overrideCornerSizeTopLeft;
      CompatUtils topRightTreatment =
          app.util.ObjectEquality.createCornerTreatment(overrideCornerFamilyTopRight);
      builder.topRightCorner = topRightTreatment;
      Builder.measureCornerTreatment(topRightTreatment);
      builder.topRightCornerSize = overrideCornerSizeTopRight;
      CompatUtils bottomRightTreatment =
          app.util.ObjectEquality.createCornerTreatment(overrideCornerFamilyBottomRight);
      builder.bottomRightCorner = bottomRightTreatment;
      Builder.measureCornerTreatment(bottomRightTreatment);
      builder.bottomRightCornerSize = overrideCornerSizeBottomRight;
      CompatUtils bottomLeftTreatment =
          app.util.ObjectEquality.createCornerTreatment(overrideCornerFamilyBottomLeft);
      builder.bottomLeftCorner = bottomLeftTreatment;
      Builder.measureCornerTreatment(bottomLeftTreatment);
      builder.bottomLeftCornerSize = overrideCornerSizeBottomLeft;
      return builder;
    } finally {
      attrs.recycle();
    }
  }

  /**
   * Only the two resource ids are needed, so the TypedArray is recycled before delegating. An
   * unset id reads as 0, and any size the styles leave unset falls back to a zero absolute size.
   */
  public static Builder createFromAttributes(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
    TypedArray a =
        context.obtainStyledAttributes(
            attrs,  AttrIds.ATTR_IDS_17 , defStyleAttr, defStyleRes);
    int shapeAppearanceResId = a.getResourceId(0, 0);
    int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
    a.recycle();
    return createFromStyle(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
  }

  /**
   * peekValue gives null when the index holds no value. A dimension becomes an absolute size in
   * whole pixels for the display's density. A fraction is read with base 1, so 50% becomes
   * RelativeCornerSize(0.5), which resolves to 20 on 100×40 bounds.
   */
  public static CornerSize readCornerSize(
      TypedArray attributes, int index, CornerSize defaultValue) {
    TypedValue value = attributes.peekValue(index);

    if (value == null) {
      return defaultValue;
    } else if (value.type == TypedValue.TYPE_DIMENSION) {
      // Dimensions are converted to pixels.
      return new AbsoluteCornerSize(
          TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics()));
    } else if (value.type == TypedValue.TYPE_FRACTION) {
      return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
    }

    // If none of the previous is true, just return default. This means that the value has an
    // invalid type.
    return defaultValue;
  }

  /**
   * Returns true only when every edge is exactly a ValueProvider, all four sizes resolve to the
   * same float for these bounds, and every corner is a RoundedCornerTreatment. Sizes compare by
   * exact float equality, so an AbsoluteCornerSize of 20 matches RelativeCornerSize(0.5) on 100×40
   * bounds but not on 100×41. Every size, treatment and edge must be set, or the calls here throw
   * NullPointerException.
   */
  public boolean isRoundRect(RectF bounds) {
    boolean hasSameEdges = true;


      if (!leftEdge.getClass().equals(ValueProvider.class)
              || !rightEdge.getClass().equals(ValueProvider.class)
              || !topEdge.getClass().equals(ValueProvider.class)
              || !bottomEdge.getClass().equals(ValueProvider.class)) {
        hasSameEdges = false;
      }

    boolean hasSameCornerSizes = true;
    // The top-left size is the reference the other three corners must equal.
    float cornerSize = topLeftCornerSize.getCornerSize(bounds);
    hasSameCornerSizes &= topRightCornerSize.getCornerSize(bounds) == cornerSize;
    hasSameCornerSizes &= bottomLeftCornerSize.getCornerSize(bounds) == cornerSize;
    hasSameCornerSizes &= bottomRightCornerSize.getCornerSize(bounds) == cornerSize;

    boolean hasSameCornerTreatments = true;
    hasSameCornerTreatments &= topRightCorner instanceof RoundedCornerTreatment;
    hasSameCornerTreatments &= topLeftCorner instanceof RoundedCornerTreatment;
    hasSameCornerTreatments &= bottomRightCorner instanceof RoundedCornerTreatment;
    hasSameCornerTreatments &= bottomLeftCorner instanceof RoundedCornerTreatment;

    return hasSameEdges && hasSameCornerSizes && hasSameCornerTreatments;
  }


  /**
   * The defaults set first are all replaced by the model's own members below, so the builder
   * shares the model's treatment, size and edge objects by reference. leftEdge is set only from
   * the model.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.topLeftCorner = new RoundedCornerTreatment();
    builder.topRightCorner = new RoundedCornerTreatment();
    builder.bottomRightCorner = new RoundedCornerTreatment();
    builder.bottomLeftCorner = new RoundedCornerTreatment();
    builder.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
    builder.topRightCornerSize = new AbsoluteCornerSize(0.0F);
    builder.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
    builder.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
    builder.topEdge = app.util.ObjectEquality.newValueProvider();
    builder.rightEdge = app.util.ObjectEquality.newValueProvider();
    builder.bottomEdge = app.util.ObjectEquality.newValueProvider();
    builder.topLeftCorner = topLeftCorner;
    builder.topRightCorner = topRightCorner;
    builder.bottomRightCorner = bottomRightCorner;
    builder.bottomLeftCorner = bottomLeftCorner;
    builder.topLeftCornerSize = topLeftCornerSize;
    builder.topRightCornerSize = topRightCornerSize;
    builder.bottomRightCornerSize = bottomRightCornerSize;
    builder.bottomLeftCornerSize = bottomLeftCornerSize;
    builder.topEdge = topEdge;
    builder.rightEdge = rightEdge;
    builder.bottomEdge = bottomEdge;
    builder.leftEdge = leftEdge;
    return builder;
  }

  /** Leaves every corner and edge unset. */
  public ShapeAppearanceModel(int ignored) {}

  /**
   * Builder of a shape appearance: a treatment and a size for each corner and an edge for each side.
   */
  public static final class Builder {
    /**
     * Members stay null until the caller fills them or the int constructor supplies defaults.
     */
    public CompatUtils topLeftCorner;
    public CompatUtils topRightCorner;
    public CompatUtils bottomRightCorner;
    public CompatUtils bottomLeftCorner;

    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;

    public ValueProvider topEdge;
    public ValueProvider rightEdge;
    public ValueProvider bottomEdge;
    public ValueProvider leftEdge;

    /** Leaves every corner and edge unset, for the caller to fill. */
    public Builder() {
    }

    /** Starts from the defaults: rounded corners of size zero and a plain edge on each side. */
    public Builder(int ignored) {
      topLeftCorner = new RoundedCornerTreatment();
      topRightCorner = new RoundedCornerTreatment();
      bottomRightCorner = new RoundedCornerTreatment();
      bottomLeftCorner = new RoundedCornerTreatment();
      topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      topRightCornerSize = new AbsoluteCornerSize(0.0F);
      bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      topEdge = ObjectEquality.newValueProvider();
      rightEdge = ObjectEquality.newValueProvider();
      bottomEdge = ObjectEquality.newValueProvider();
      leftEdge = ObjectEquality.newValueProvider();
    }

    /**
     * The size a treatment carries of its own, or -1 when it carries none: the treatments here
     * take their size from the corner size, so this is always -1.
     */
    public static float measureCornerTreatment(CompatUtils treatment) {
      return -1.0F;
    }
  }
}
