package appinfo;

/**
 * Tells which app installed this one.
 */
public interface AppInfoProvider {
    /** The installer's package name. */
    String getAppId();
}
