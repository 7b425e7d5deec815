package app.ui;

import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Holds the window manager and the two overlay layouts that the overlay icons are shown in.
 */
public final class OverlayWindows {
    public static WindowManager windowManager;
    public static FrameLayout bottomLayout;
    public static FrameLayout infoLayout;
}
