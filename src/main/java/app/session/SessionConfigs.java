/*
 * Immutable holder for five nullable session settings. Equality, hashing and text are all built
 * from these five fields, in constructor order. Any field may be null: equals treats two nulls as
 * equal through Intrinsics.areEqual, and hashCode counts a null as 0.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
    public final Integer cacheDuration;

    public final Long cacheUpdatedTime;

    public final Boolean sessionEnabled;

    public final Integer sessionRestartTimeout;

    public final Double sessionSamplingRate;

    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration,
            Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference matches at once; a null or foreign argument fails the instanceof
        // check and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs sessionConfigs = (SessionConfigs) obj;
        // Fields are compared in order and the first mismatch returns false; areEqual treats two
        // nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.sessionEnabled, sessionConfigs.sessionEnabled)) {
            return false;
        }
        // Double.equals treats NaN as equal to NaN and 0.0 as unequal to -0.0, so rates compare by
        // bit pattern.
        if (!Intrinsics.areEqual(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionRestartTimeout, sessionConfigs.sessionRestartTimeout)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cacheDuration, sessionConfigs.cacheDuration)) {
            return false;
        }
        return Intrinsics.areEqual(this.cacheUpdatedTime, sessionConfigs.cacheUpdatedTime);
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.sessionEnabled;
        int i = 0;
        // Each step adds the next field's hash and multiplies by 31. With all fields null the
        // result is 0; with only cacheUpdatedTime set to 5L the result is 5.
        int iHashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Double d = this.sessionSamplingRate;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Integer num = this.sessionRestartTimeout;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.cacheDuration;
        int iHashCode4 = (iHashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Long l = this.cacheUpdatedTime;
        // The last field is added without a trailing multiply, so it contributes its raw hash.
        if (l != null) {
            i = l.hashCode();
        }
        return iHashCode4 + i;
    }

    @Override
    public final String toString() {
        // Lists every field by name; null fields print as the text null.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
