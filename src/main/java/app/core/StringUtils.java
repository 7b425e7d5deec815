package app.core;

/**
 * String joins shared by many classes.
 */
public final class StringUtils {
    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The step from {@code from} toward {@code to} by {@code fraction}, added to {@code base}. */
    public static float interpolate(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
