package recreation;

/**
 * The activity recreation helper's marker: reading {@link #version} loads the helper class.
 */
public final class ActivityHelper {
    public static int version = 1;

    private ActivityHelper() {
    }
}
