package app.colorpicker;

public abstract class ColorSliderHost extends ColorSliderBase {

    /**
     * Protected constructor; passes no context or attributes to the base view.
     */
    protected ColorSliderHost() {
        super(null, null);
    }
}
