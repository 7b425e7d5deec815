package app.config;

/**
 * A campaign configuration, held by ConfigHolder.
 */
public class ConfigBase {
}
