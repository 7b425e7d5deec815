package app.strictmode;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Holds a set of enabled flags and a map of registrations.
 */
public final class StrictModeConfig {

    public static final StrictModeConfig DEFAULT = new StrictModeConfig();

    /**
     * All instances share the one EmptySet.INSTANCE set object instead of owning a set.
     */
    public final Set detectedFlags = EmptySet.INSTANCE;

    public final LinkedHashMap registeredListeners = new LinkedHashMap();

}
