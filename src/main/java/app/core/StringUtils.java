package app.core;

/**
 * String joins shared by many classes.
 */
public final class StringUtils {
    public static String concat(String first, Object second) {
        return first + second;
    }
}
