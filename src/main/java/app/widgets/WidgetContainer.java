package app.widgets;

import java.util.ArrayList;

/**
 * The root widget of a constraint layout, holding its children.
 */
public class WidgetContainer extends Widget {

    /** Marks the widget dependencies for rebuilding before the next layout. */
    public static final class DependencyGraph {
        public boolean invalidated = true;
    }

    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int measurePass;

    /**
     * Children have no constraints here, so each sits at the container's origin; a match-parent
     * axis (behaviour 4) takes the container's size. A wrap-content axis (behaviour 2) of the
     * container grows to its largest child, but not below its minimum.
     */
    public void layout() {
        int right = 0;
        int bottom = 0;
        for (Widget child : children) {
            child.x = 0;
            child.y = 0;
            if (child.dimensionBehaviour[0] == 4) {
                child.setWidth(getWidth());
            }
            if (child.dimensionBehaviour[1] == 4) {
                child.setHeight(getHeight());
            }
            right = Math.max(right, child.getWidth());
            bottom = Math.max(bottom, child.getHeight());
        }
        if (dimensionBehaviour[0] == 2) {
            setWidth(Math.max(minWidth, right));
        }
        if (dimensionBehaviour[1] == 2) {
            setHeight(Math.max(minHeight, bottom));
        }
        dependencyGraph.invalidated = false;
    }
}
