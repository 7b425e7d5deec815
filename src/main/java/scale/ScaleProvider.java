package scale;

/**
 * The scale a view starts at, its lower bound, and whether and how a new scale is applied.
 */
public interface ScaleProvider {
    float getDefaultScale();

    float getMinScale();

    boolean shouldScale(float scale);

    boolean applyScale(float scale);
}
