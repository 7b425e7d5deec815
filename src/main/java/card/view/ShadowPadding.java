package card.view;

/**
 * The padding a card's shadow needs around it: the elevation, one and a half times it at top and
 * bottom, plus the part of a rounded corner that would be cut off when corner overlap is
 * prevented.
 */
public final class ShadowPadding {

    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowPadding() {
    }

    public static float horizontalPadding(float maxElevation, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (maxElevation + (1 - COS_45) * radius) : maxElevation;
    }

    public static float verticalPadding(float maxElevation, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (maxElevation * 1.5f + (1 - COS_45) * radius) : maxElevation * 1.5f;
    }
}
