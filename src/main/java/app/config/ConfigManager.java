package app.config;

/**
 * The callback a ServiceBundle is given after it is built.
 */
public class ConfigManager {
}
