package app.ui.controls;

/**
 * Told when a styled toggle is switched.
 */
public interface OverlayCallback {
}
