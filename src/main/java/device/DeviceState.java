package device;

import android.content.Context;
import android.os.UserManager;

/**
 * The device's user state.
 */
public final class DeviceState {

    private DeviceState() {
    }

    /**
     * Whether the user's storage is unlocked, that is, the user has unlocked the device since it
     * started.
     */
    public static boolean isUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
