/*
 * Immutable per-app cache entry: an ad id, its limit flag and its elapsedRealtime expiry.
 */
package app.measurement;

public final class AdIdEntry {
  public final String adId;
  public final boolean limitAdTracking;
  public final long expiresAt;

  public AdIdEntry(long expiresAt, String adId, boolean limitAdTracking) {
    this.adId = adId;
    this.limitAdTracking = limitAdTracking;
    this.expiresAt = expiresAt;
  }
}
