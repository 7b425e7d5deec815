package app.core;

/**
 * String joins shared by many classes.
 */
public final class StringUtils {
    public static String concat(String first, Object second) {
        return first + second;
    }

    /** The parts joined in order, each by its string form. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The step from {@code from} toward {@code to} by {@code fraction}, added to {@code base}. */
    public static float interpolate(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    /** Throws NullPointerException when value is null. */
    public static void requireValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
