package com.google.android.gms.common.internal;

public final class RootTelemetryConfigManager {

    public static RootTelemetryConfigManager instance;

    /**
     * Shared default, built with zero and false arguments.
     */
    public static final RootTelemetryConfiguration DEFAULT_CONFIGURATION = new RootTelemetryConfiguration(0, false, false, 0, 0);

    public RootTelemetryConfiguration config;

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized RootTelemetryConfigManager getInstance() {
        // Because the method is synchronized, concurrent first calls cannot create two instances.
        if (instance == null) {
            instance = new RootTelemetryConfigManager();
        }
        return instance;
    }
}
