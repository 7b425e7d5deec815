package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import app.resources.AttrIds;
import app.util.ObjectEquality;

/**
 * The look of one kind of calendar item (a day or a year), read from its style: the insets of its
 * background and its fill, text and stroke colours and stroke width.
 */
public final class CalendarItemStyle {
    public final Rect insets;
    public final ColorStateList fillColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private CalendarItemStyle(Rect insets, ColorStateList fillColor, ColorStateList textColor,
            ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    /** Reads the item style with the given resource id (AttrIds.ATTR_IDS_14). */
    public static Object create(Context context, int styleResId) {
        TypedArray a = context.obtainStyledAttributes(styleResId, AttrIds.ATTR_IDS_14);
        Rect insets = new Rect(a.getDimensionPixelOffset(0, 0), a.getDimensionPixelOffset(2, 0),
                a.getDimensionPixelOffset(1, 0), a.getDimensionPixelOffset(3, 0));
        CalendarItemStyle style = new CalendarItemStyle(insets,
                ObjectEquality.getColorStateList(context, a, 4),
                ObjectEquality.getColorStateList(context, a, 9),
                ObjectEquality.getColorStateList(context, a, 7),
                a.getDimensionPixelSize(8, 0));
        a.recycle();
        return style;
    }
}
