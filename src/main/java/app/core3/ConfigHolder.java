/*
 * Wraps a single ConfigBase reference in a public final field, unchecked for null.
 */
package app.core3;

import app.config.ConfigBase;

public final class ConfigHolder {
    public final ConfigBase config;

    public ConfigHolder(ConfigBase config) {
        this.config = config;
    }
}
