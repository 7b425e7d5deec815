package app.colorpicker;

/**
 * Told of a slider's new value.
 */
public interface OnValueChangedListener {
}
