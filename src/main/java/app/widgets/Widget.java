package app.widgets;

/**
 * One widget of a constraint layout: its position, size and baseline. The dimension behaviours
 * are numbered from 1: 1 fixed, 2 wrap content, 3 match constraint, 4 match parent.
 */
public class Widget {

    public final int[] dimensionBehaviour = {1, 1};
    public final int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int x;
    public int y;
    private int width;
    private int height;
    private int baselineDistance;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }
}
