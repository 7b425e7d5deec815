/*
 * Puts a MeasurementApi behind the SessionBase type. Each method here passes its arguments
 * unchanged to the stored delegate and returns the delegate's result as is. The class keeps no
 * state of its own beyond that reference, so its behavior is entirely the delegate's.
 */
package app.session.bridge;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.measurement.MeasurementApi;

public final class DelegatingSession extends SessionBase {
    /**
     * Set once in the constructor and never checked for null, so a null delegate fails on the
     * first call.
     */
    public final MeasurementApi delegate;

    public DelegatingSession(MeasurementApi delegate) {
        this.delegate = delegate;
    }

    /**
     * The raw List comes straight from the delegate, with no copying or filtering.
     */
    public final List getConditionalUserProperties(String str, String str2) {
        return this.delegate.getConditionalUserProperties(str, str2);
    }

    public final long getCurrentTimeMillis() {
        return this.delegate.getCurrentTimeMillis();
    }

    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    public final String getAppId() {
        return this.delegate.getAppId();
    }

    public final String getAppName() {
        return this.delegate.getAppName();
    }

    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    public final int getMaxUserProperties(String str) {
        return this.delegate.getMaxUserProperties(str);
    }

    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.delegate.getUserProperties(str, str2, z);
    }

    public final void logEvent(String str, String str2, Bundle bundle) {
        this.delegate.logEvent(str, str2, bundle);
    }

    public final void resetAnalyticsData(String str) {
        this.delegate.resetAnalyticsData(str);
    }

    public final void setConditionalProperty(String str, String str2, Bundle bundle) {
        this.delegate.setConditionalProperty(str, str2, bundle);
    }

    public final void setDefaultEventParameters(Bundle bundle) {
        this.delegate.setDefaultEventParameters(bundle);
    }

    public final void setUserIdentifier(String str) {
        this.delegate.setUserIdentifier(str);
    }
}
