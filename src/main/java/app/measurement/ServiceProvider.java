/*
 * Exposes the shared context, uploader, analytics, logger and consent store that measurement
 * components obtain.
 */
package app.measurement;

import android.content.Context;

import paging.PagerHolder;

public interface ServiceProvider {
   Context getContext();

   PagerHolder getUploader();

   tracking.Analytics getAnalytics();

   MeasurementLogger getLogger();

   RequestQueue getConsentStore();
}
