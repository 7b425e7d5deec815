package app.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

public abstract class ColorSliderHost extends ColorSliderBase {

    /**
     * Protected constructor; passes the context and attributes on to the base view.
     */
    protected ColorSliderHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
