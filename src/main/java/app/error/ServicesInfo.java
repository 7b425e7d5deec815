package app.error;

/**
 * The Google Play services version this library code was built against.
 */
public final class ServicesInfo {
    public static final int versionCode = 12451000;

    private ServicesInfo() {
    }
}
