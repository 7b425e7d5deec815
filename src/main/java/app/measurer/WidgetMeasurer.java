package app.measurer;

import app.measure.MeasureRequest;
import app.widgets.Widget;

/**
 * Measures one widget: reads the request's behaviours and dimensions and fills in its measured
 * values.
 */
public interface WidgetMeasurer {
    void measure(Widget widget, MeasureRequest request);
}
