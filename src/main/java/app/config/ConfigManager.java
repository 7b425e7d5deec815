package app.config;

/**
 * The callback a CampaignCacheClient is given after it is built.
 */
public class ConfigManager {
}
