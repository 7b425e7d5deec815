/*
 * Looks up the advertising id per app id through AdvertisingIdClient and caches the id and its
 * limit-tracking flag until an elapsedRealtime expiry. The lifetime comes from the app's
 * AD_ID_CACHE_MS setting. getHashedAdId builds on getAdIdInfo and turns the id into a fixed-width
 * uppercase hex digest. Both methods call checkThread() first, and the unsynchronized cache map is
 * touched only after that check.
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

import adid.AdvertisingIdClient;
import adid.AdvertisingIdInfo;

public final class AdIdStore extends AppComponent {

    private static final String DEFAULT_ADID = "00000000-0000-0000-0000-000000000000";

    /**
     * Keyed by app id. An entry is valid while elapsedRealtime is strictly below its expiresAt.
     */
    public final HashMap<String, AdIdEntry> adIdCache;

    /**
     * Each preference binds a key in getStore() with default 0. No method of this class reads or
     * writes them.
     */
    public final CachedLongPreference lastDeleteStale;
    public final CachedLongPreference lastDeleteStaleBatch;
    public final CachedLongPreference backoff;
    public final CachedLongPreference lastUpload;
    public final CachedLongPreference lastUploadAttempt;
    public final CachedLongPreference midnightOffset;

    public AdIdStore(AppContext context) {
        super(context);
        adIdCache = new HashMap<>();
        lastDeleteStale = new CachedLongPreference(getStore(), "last_delete_stale", 0);
        lastDeleteStaleBatch = new CachedLongPreference(getStore(), "last_delete_stale_batch", 0);
        backoff = new CachedLongPreference(getStore(), "backoff", 0);
        lastUpload = new CachedLongPreference(getStore(), "last_upload", 0);
        lastUploadAttempt = new CachedLongPreference(getStore(), "last_upload_attempt", 0);
        midnightOffset = new CachedLongPreference(getStore(), "midnight_offset", 0);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /**
     * With adEnabled false, the lookup is skipped and DEFAULT_ADID is hashed instead. The id's
     * bytes use the platform default charset, and a null digest makes the result null.
     */
    public final String getHashedAdId(String appId, boolean adEnabled) {
        checkThread();
        String advertisingId = adEnabled ? getAdIdInfo(appId).first : DEFAULT_ADID;
      MessageDigest messageDigest = Md5Digest.getMessageDigest();
      if (messageDigest == null) {
        return null;
      }
      // Signum 1 makes the digest a non-negative number, and %032X zero-pads it to 32 uppercase
      // hex digits. For a 16-byte digest whose first byte is 0x0A, the output therefore starts
      // "0A" rather than "A".
      return String.format(Locale.US, "%032X", new BigInteger(1, messageDigest.digest(advertisingId.getBytes())));
    }

    public final Pair<String,Boolean> getAdIdInfo(String appId) {
        checkThread();
        long currentTime = SystemClock.elapsedRealtime();
        AdIdEntry cacheEntry = adIdCache.get(appId);
        // Cache hit: with expiresAt 6000, a call at 5999 returns the cached pair, while one at
        // 6000 falls through to a fresh lookup.
        if (cacheEntry != null && currentTime < cacheEntry.expiresAt) {
            return new Pair<>(cacheEntry.adId, cacheEntry.limitAdTracking);
        }
        ConsentSettings consentSettings = getSettings();
        // A new entry expires at now plus the app's timeout, e.g. 5000 + 1000 = 6000.
        long adIdCacheTimeout = consentSettings.getLong(appId, Config.AD_ID_CACHE_MS);
        long newExpiration = currentTime + adIdCacheTimeout;
        AdIdEntry newCacheEntry = null;
        AdvertisingIdInfo adIdResult = null;
        try {
            try {
              adIdResult = AdvertisingIdClient.getAdvertisingIdInfo(getContext());
            } catch (PackageManager.NameNotFoundException e) {
                // When the lookup fails this way, an expired entry is still served if now falls
                // within the AD_ID_RETRY_MS window past its expiry. It is returned as is and not
                // re-cached.
                if (cacheEntry != null && currentTime < cacheEntry.expiresAt +
                    this.getSettings().getLong(appId, Config.AD_ID_RETRY_MS)) {
                    return new Pair<>(cacheEntry.adId, cacheEntry.limitAdTracking);
                }
                adIdResult = null;
            }
          // A null result, or a failed lookup with no usable entry, returns DEFAULT_ADID with the
          // flag false. Nothing is cached, so the next call tries the lookup again.
          if (adIdResult == null) {
            return new Pair<>(DEFAULT_ADID, false);
          }
          // A null id from the client is cached as an empty string, with the client's limit flag
          // kept.
          newCacheEntry = adIdResult.adId != null
              ? new AdIdEntry(newExpiration, adIdResult.adId, adIdResult.limitAdTracking)
              : new AdIdEntry(newExpiration, "", adIdResult.limitAdTracking);
        } catch (Exception exception) {
          // Any other exception caches an empty id with the flag false for the full timeout, so
          // calls made before that expiry do not retry.
          getLogger().errorLogger.log("Unable to get advertising id", exception);
          newCacheEntry = new AdIdEntry(newExpiration, "", false);
        }
        adIdCache.put(appId, newCacheEntry);
        return new Pair<>(newCacheEntry.adId, newCacheEntry.limitAdTracking);
    }

}
