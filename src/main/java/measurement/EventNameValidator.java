package measurement;

import android.os.Bundle;

import support.Logger;

/**
 * The checks the analytics connector runs before it hands anything to the measurement service:
 * origins that analytics keeps for itself are refused, and names must be non-empty, within the
 * analytics length limits (40 for events and parameters, 24 for user properties) and free of the
 * reserved prefixes.
 */
public final class EventNameValidator {
    public static final Logger LOGGER = new Logger();

    private static final String[] RESERVED_ORIGINS = {"app", "auto", "am"};
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private EventNameValidator() {
    }

    /** A name that is non-empty, at most 40 long and has no reserved prefix. */
    static boolean isValidName(String name) {
        if (name == null || name.isEmpty() || name.length() > 40) {
            return false;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidOrigin(String origin) {
        if (origin == null || origin.isEmpty()) {
            return false;
        }
        for (String reserved : RESERVED_ORIGINS) {
            if (reserved.equals(origin)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the origin may set the named user property. */
    public static boolean isValidPair(String origin, String propertyName) {
        return isValidOrigin(origin) && isValidName(propertyName) && propertyName.length() <= 24;
    }

    /** Whether every parameter name of the event is valid; no parameters is valid. */
    public static boolean isValidParams(String event, Bundle params) {
        if (params == null) {
            return true;
        }
        for (String key : params.keySet()) {
            if (!isValidName(key)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidEvent(String origin, String event, Bundle params) {
        return isValidOrigin(origin) && isValidName(event);
    }
}
