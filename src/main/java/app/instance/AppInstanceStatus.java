package app.instance;

/**
 * The key under which an app instance's status record is kept.
 */
public final class AppInstanceStatus {
    public static final String KEY = "app_instance_status";

    private AppInstanceStatus() {
    }
}
