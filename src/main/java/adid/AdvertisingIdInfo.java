package adid;

/**
 * An advertising id and whether the user limits ad tracking.
 */
public final class AdvertisingIdInfo {
    public final String adId;
    public final boolean limitAdTracking;

    public AdvertisingIdInfo(String adId, boolean limitAdTracking) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
    }
}
