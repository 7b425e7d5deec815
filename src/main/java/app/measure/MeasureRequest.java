package app.measure;

/**
 * What a widget measurer is asked (behaviours and dimensions) and what it answers (the measured
 * size and baseline, and whether the solver must run again).
 */
public class MeasureRequest {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean needsSolverPass;
    public int strategy;
}
