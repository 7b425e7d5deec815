package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the measurement settings, per app id where the caller gives one.
 */
public final class ConsentSettings extends CoreComponent {
    public ConsentSettings(MeasurementContext context) {
        super(context);
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    public final long getLong(String appId, Config<Long> flag) {
        return flag.get(null);
    }

    public final boolean getBoolean(String appId, Config<Boolean> flag) {
        return flag.get(null);
    }

    public final String getString(String appId, Config<String> flag) {
        return flag.get(null);
    }

    public final int getInt(String appId, Config<Integer> flag) {
        return flag.get(null);
    }

    /** A comma-separated setting as a list; empty gives an empty list. */
    public final java.util.List<String> getStringList(String appId, Config<String> flag) {
        String value = flag.get(null);
        java.util.List<String> items = new java.util.ArrayList<>();
        for (String item : value.split(",")) {
            if (!item.trim().isEmpty()) {
                items.add(item.trim());
            }
        }
        return items;
    }

    public final boolean isEnabled() {
        return getBoolean(null, Config.ENGAGEMENT_ALWAYS);
    }

    public final boolean isScreenServiceEnabled() {
        return getBoolean(null, Config.SCREEN_SERVICE);
    }

    /** The longest screen name kept. */
    public final int getIntSetting(String appId, boolean forService) {
        return Config.MAX_SCREEN_NAME_LENGTH.get(null);
    }

    /** The app's Google app id from its "google_app_id" string resource, or null. */
    public final String getGoogleAppId() {
        int id = getContext().getResources().getIdentifier("google_app_id", "string", getContext().getPackageName());
        return id == 0 ? null : getContext().getString(id);
    }

    public final String getAppId() {
        return getContext().getPackageName();
    }

    /** A boolean from the app's manifest meta-data, or null when it is not set. */
    public final Boolean getManifestFlag(String key) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().errorLogger.log("Failed to load metadata: Package name not found", e);
        }
        if (metaData == null || !metaData.containsKey(key)) {
            return null;
        }
        return metaData.getBoolean(key);
    }

    /**
     * True unless the manifest denies one of the type's settings by default
     * ("google_analytics_default_allow_" and the setting's key).
     */
    public final boolean isGranted(String appId, ConsentType type) {
        for (ConsentStorage storage : type.storages) {
            if (Boolean.FALSE.equals(getManifestFlag("google_analytics_default_allow_" + storage.key))) {
                return false;
            }
        }
        return true;
    }

    // Markers and sizes of the element channel (see NameResolver and ElementChannel).
    /** The close cause before the channel is closed. */
    public static final Object NO_CLOSE_CAUSE = new Object();
    /** The close handler slot once closed with no handler registered. */
    public static final Object CLOSE_HANDLER_CLOSED = new Object();
    /** The close handler slot once its handler has been called. */
    public static final Object CLOSE_HANDLER_INVOKED = new Object();
    /** Cells per segment. */
    public static final int SEGMENT_SIZE = 32;
    /** A receive that must not wait. */
    public static final Object NO_WAITER = null;
    /** receiveFromCell: the cell is empty and no element is on its way. */
    public static final Object RESULT_SUSPEND = new Object();
    /** receiveFromCell: the cell was lost to the receiver; try the next one. */
    public static final Object RESULT_FAILED = new Object();
    /** receiveFromCell: the cell is in a state a receive never sees. */
    public static final Object RESULT_INVALID = new Object();
    /** The element a closed channel's select hands back. */
    public static final Object CLOSED_MARKER = new Object();
}
