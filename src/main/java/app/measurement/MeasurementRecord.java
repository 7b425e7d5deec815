/*
 * Holds one app's measurement state, keyed by a fixed app id, as mutable fields behind
 * thread-checked accessors. Every accessor, and the constructor, first passes the context's
 * requestQueue through MeasurementContext.checkComponent and then calls its checkThread(), so this
 * work belongs on that queue's thread. Setters raise hasChanges only when the new value differs,
 * while advanceIndexes always raises it, so callers can ask hasChanges() whether anything needs
 * saving. No method here clears the flag. Because the fields are public, a direct field write
 * skips both the thread check and the flag.
 */
package app.measurement;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.ParcelWriter;

public final class MeasurementRecord {
    /**
     * Supplies the requestQueue used for every thread check and the logger advanceIndexes writes
     * to.
     */
    public final MeasurementContext measurementCore;
    public final String appId;

    public String appInstanceId;
    public String gmpAppId;
    public String userId;
    public String pendingMessage;
    public String deviceId;
    public String deviceModel;
    public String appName;
    public String appVersion;
    public String installerPackage;
    public String countryCode;
    public String appStoreReferrer;

    /**
     * Plain longs that start at 0. advanceIndexes keeps bundleIndex and deliveryIndex within int
     * range.
     */
    public long lastEventTimestamp;
    public long engagementTime;
    public long firstSessionTime;
    public long totalEngagementTime;
    public long lastSessionEnd;
    public long sessionId;
    public long sessionNumber;
    public long sessionStartTime;
    public long lastBundleTime;
    public long lastUploadTime;
    public long firstOpenTime;
    public long lastSeenTime;
    public long installTime;
    public long lastEventTime;
    public long bundleIndex;
    public long deliveryIndex;
    public long timeZoneOffset;
    public long firstVisitTime;
    public long sessionLength;

    public int sessionCount;
    public int batchSize;
    public boolean gaidLimited;
    public boolean isFirstOpen;
    /**
     * Setters combine into it with |=, so restoring an old value after a change does not undo the
     * flag; install time 5, then 7, then 5 leaves it true.
     */
    public boolean hasChanges;
    public int gmpVersion;
    public boolean isNewUser;
    public boolean optedOut;
    public Boolean analyticsConsent;
    public Long connectionId;

    public int retryCount;

    /**
     * Raw list; setEventIds stores its own copy rather than the caller's list.
     */
    public ArrayList eventIds;

    public byte[] rawPayload;
    public Long lastRecordedId;

    /**
     * appId must be non-empty. The constructor itself runs the requestQueue thread check, so
     * records are built on that thread.
     */
    public MeasurementRecord(MeasurementContext measurementCore, String appId) {
        ParcelWriter.checkNotNull(measurementCore);
        ParcelWriter.checkNotEmpty(appId);
        this.measurementCore = measurementCore;
        this.appId = appId;
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
    }

    /**
     * Every accessor repeats this pattern: checkComponent on requestQueue, then its thread check,
     * before reading or writing a field.
     */
    public final String getAppVersion() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return appVersion;
    }

    /**
     * Adds increment to bundleIndex and 1 to deliveryIndex, keeping each within int range. The
     * sums are computed as longs, so they cannot overflow before the comparison.
     */
    public final void advanceIndexes(long increment) {
        MeasurementContext measurementCore = this.measurementCore;
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        long bundleIndexIncremented = this.bundleIndex + increment;

      // Read up front, but only passed through checkComponent on the paths that log.
      MeasurementLogger measurementLogger = measurementCore.logger;
      // Past Integer.MAX_VALUE, the bundle index restarts at increment - 1 after an error log. For
      // example, 2147483640 + 10 = 2147483650, which becomes 9.
      if (bundleIndexIncremented > Integer.MAX_VALUE) {
            MeasurementContext.checkComponent(measurementLogger);
            SafeString safeAppId = MeasurementLogger.wrapString(appId);
            measurementLogger.errorLogger.log("Bundle index overflow. appId", safeAppId);
            bundleIndexIncremented = increment - 1;
        }
        // The delivery index grows by exactly one whatever the increment. At 2147483647 it reaches
        // 2147483648, which is past the limit, so it wraps to 0.
        long deliveryIndex = this.deliveryIndex + 1;
        if (deliveryIndex > Integer.MAX_VALUE) {
            MeasurementContext.checkComponent(measurementLogger);
            SafeString safeAppId = MeasurementLogger.wrapString(appId);
            measurementLogger.errorLogger.log("Delivery index overflow. appId", safeAppId);
            deliveryIndex = 0;
        }
        // Both indexes are written only after both checks, and the change flag is set
        // unconditionally.
        hasChanges = true;
        this.bundleIndex = bundleIndexIncremented;
        this.deliveryIndex = deliveryIndex;
    }

    public final long getLastEventTime() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return lastEventTime;
    }

    public final void setLastEventTime(long lastEventTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        // Only a different value raises the flag; setting the same time leaves hasChanges as it
        // was. Every primitive setter below follows this rule.
        hasChanges |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setLastSeenTime(long lastSeenTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.lastSeenTime != lastSeenTime;
        this.lastSeenTime = lastSeenTime;
    }

    public final boolean hasChanges() {
        // Reading the flag does not reset it.
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return hasChanges;
    }

    public final void setInstallTime(long installTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.installTime != installTime;
        this.installTime = installTime;
    }

    public final void setAppInstanceId(String appInstanceId) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        // Objects.equals treats two nulls as equal, so clearing an already-null id raises nothing,
        // while null to any string raises the flag.
        hasChanges |= !Objects.equals(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final void setAppVersion(String appVersion) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= !Objects.equals(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final void setAppName(String appName) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= !Objects.equals(this.appName, appName);
        this.appName = appName;
    }

    public final void setGmpAppId(String gmpAppId) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        // Empty input is stored as null, so with null already stored, setting "" raises no change.
        if (TextUtils.isEmpty(gmpAppId)) {
            gmpAppId = null;
        }
        hasChanges |= !Objects.equals(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    public final void setFirstVisitTime(long firstVisitTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.firstVisitTime != firstVisitTime;
        this.firstVisitTime = firstVisitTime;
    }

    public final void setLastSessionEnd(long sessionEnd) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.lastSessionEnd != sessionEnd;
        this.lastSessionEnd = sessionEnd;
    }

    /**
     * Booleans follow the same rule: false to false raises nothing.
     */
    public final void setGaidLimited(boolean gaidLimited) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.gaidLimited != gaidLimited;
        this.gaidLimited = gaidLimited;
    }

    public final void setEngagementTime(long engagementTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.engagementTime != engagementTime;
        this.engagementTime = engagementTime;
    }

    public final boolean isFirstOpen() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return isFirstOpen;
    }

    /**
     * Unlike setGmpAppId and setUserId, there is no empty-to-null step here, so "" and null count
     * as different values.
     */
    public final void setInstallerPackage(String installerPackage) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= !Objects.equals(this.installerPackage, installerPackage);
        this.installerPackage = installerPackage;
    }

    public final void setGmpVersion(int gmpVersion) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.gmpVersion != gmpVersion;
        this.gmpVersion = gmpVersion;
    }

    public final void setLastUploadTime(long lastUploadTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.lastUploadTime != lastUploadTime;
        this.lastUploadTime = lastUploadTime;
    }

    public final void setLastBundleTime(long lastBundleTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.lastBundleTime != lastBundleTime;
        this.lastBundleTime = lastBundleTime;
    }

    public final void setSessionNumber(long sessionNumber) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.sessionNumber != sessionNumber;
        this.sessionNumber = sessionNumber;
    }

    public final void setTimeZoneOffset(long timeZoneOffset) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.timeZoneOffset != timeZoneOffset;
        this.timeZoneOffset = timeZoneOffset;
    }

    public final void setFirstSessionTime(long firstSessionTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.firstSessionTime != firstSessionTime;
        this.firstSessionTime = firstSessionTime;
    }

    public final void setBundleIndex(long bundleIndex) {
        // The non-negative requirement is checked before the thread check. setDeliveryIndex has no
        // such check.
        ParcelWriter.checkArgument(bundleIndex >= 0);
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.bundleIndex != bundleIndex;
        this.bundleIndex = bundleIndex;
    }

    public final void setDeliveryIndex(long deliveryIndex) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.deliveryIndex != deliveryIndex;
        this.deliveryIndex = deliveryIndex;
    }

    public final void setSessionId(long sessionId) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.sessionId != sessionId;
        this.sessionId = sessionId;
    }

    public final void setSessionLength(long sessionLength) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.sessionLength != sessionLength;
        this.sessionLength = sessionLength;
    }

    public final long getLastSeenTime() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return lastSeenTime;
    }

    public final void setSessionStartTime(long sessionStartTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.sessionStartTime != sessionStartTime;
        this.sessionStartTime = sessionStartTime;
    }

    /**
     * Same rule as the long setters; batchSize starts at 0 like every int field.
     */
    public final void setBatchSize(int batchSize) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.batchSize != batchSize;
        this.batchSize = batchSize;
    }

    public final void setTotalEngagementTime(long totalEngagementTime) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.totalEngagementTime != totalEngagementTime;
        this.totalEngagementTime = totalEngagementTime;
    }

    public final void setLastEventTimestamp(long lastEventTimestamp) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= this.lastEventTimestamp != lastEventTimestamp;
        this.lastEventTimestamp = lastEventTimestamp;
    }

    public final void setDeviceId(String deviceId) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= !Objects.equals(this.deviceId, deviceId);
        this.deviceId = deviceId;
    }

    public final void setEventIds(List eventIds) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        // Objects.equals compares two lists element by element, so an equal list keeps the stored
        // copy and raises nothing.
        if (!Objects.equals(this.eventIds, eventIds)) {
            hasChanges = true;
            // A differing list is copied, so later changes to the caller's list do not reach this
            // record; null is stored as null.
            this.eventIds = eventIds != null ? new ArrayList<>(eventIds) : null;
        }
    }

    public final String getAppInstanceId() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return appInstanceId;
    }

    /**
     * No method in this class writes countryCode. It returns whatever was put straight into the
     * public field, and such a write never raises the flag. The same holds for deviceModel,
     * sessionCount and analyticsConsent.
     */
    public final String getCountryCode() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return countryCode;
    }

    public final String getGmpAppId() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return gmpAppId;
    }

    public final int getSessionCount() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return sessionCount;
    }

    public final String getDeviceModel() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return deviceModel;
    }

    /**
     * appId is final, yet reading it still enforces the thread check.
     */
    public final String getAppId() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return appId;
    }

    public final String getUserId() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return userId;
    }

    public final String getAppVersionName() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return appName;
    }

    public final void setUserId(String userId) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        // Same empty-to-null step as setGmpAppId: "" with null stored raises nothing.
        if (TextUtils.isEmpty(userId)) {
            userId = null;
        }
        hasChanges |= !Objects.equals(this.userId, userId);
        this.userId = userId;
    }

    public final void setPendingMessage(String userProperty) {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        hasChanges |= !Objects.equals(pendingMessage, userProperty);
        pendingMessage = userProperty;
    }

    /**
     * Returns the pending message and clears it through setPendingMessage(null), so a second call
     * returns null. The clear raises the flag only if a message was present, and the thread check
     * runs twice, here and inside the setter.
     */
    public final String consumePendingMessage() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        String userProperty = pendingMessage;
        setPendingMessage(null);
        return userProperty;
    }

    /**
     * Boxed, so it can be null as well as true or false. It starts as null, and no setter here
     * changes it.
     */
    public final Boolean getAnalyticsConsent() {
        RequestQueue requestQueue = measurementCore.requestQueue;
        MeasurementContext.checkComponent(requestQueue);
        requestQueue.checkThread();
        return analyticsConsent;
    }

}
