package compat;

import android.view.WindowInsets;

/**
 * Builds window insets on the oldest levels: from insets given, or empty ones.
 */
public class BaseHelper {
    public WindowInsets insets;

    public BaseHelper() {
    }

    public BaseHelper(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets build() {
        return insets;
    }
}
