package config;

import android.view.View;

/**
 * A message's inflated views with their layout config: the root view that goes into the window,
 * and the outer view that takes touches.
 */
public class ViewConfig {
    private final LayoutConfig config;
    private final View rootView;
    private final View outerView;

    public ViewConfig(LayoutConfig config, View rootView, View outerView) {
        this.config = config;
        this.rootView = rootView;
        this.outerView = outerView;
    }

    public LayoutConfig getConfig() {
        return config;
    }

    public View getRootView() {
        return rootView;
    }

    public View getOuterView() {
        return outerView;
    }
}
