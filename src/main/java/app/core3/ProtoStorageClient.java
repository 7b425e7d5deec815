package app.core3;

/**
 * The in-app messaging proto storage client that a CampaignCacheClient reads its cache from.
 */
public class ProtoStorageClient {
}
