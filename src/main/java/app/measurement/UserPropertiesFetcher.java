/*
 * Fetches user properties from the connected measurement service and publishes them into a shared
 * AtomicReference, then notifies one waiter. It runs while holding the reference's monitor, so a
 * caller waiting on that reference resumes only after a result or an empty fallback has been set.
 */
package app.measurement;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.util.ParcelWriter;

public final class UserPropertiesFetcher implements Runnable {
   public final AppMetadata info;
   public final boolean includeInternal;
   public final String origin;
   public final AtomicReference result;
   public final String name;
   public final MeasurementWrapper client;
   public final String packageName;


   public UserPropertiesFetcher(MeasurementWrapper client, AtomicReference result, String name, String origin, AppMetadata info, boolean includeInternal) {
      this.result = result;
      this.packageName = null;
      this.name = name;
      this.origin = origin;
      this.info = info;
      this.includeInternal = includeInternal;
      this.client = client;
   }

   @Override
   public final void run() {
      synchronized(this.result) {
         try {
            IMeasurementService service = this.client.service;
            // With no service connection, the result becomes an empty list rather than staying
            // unset, so the waiter still gets a value.
            if(service == null) {
               this.client.getLogger().errorLogger.log("(legacy) Failed to get user properties; not connected to service", MeasurementLogger.wrapString(this.packageName), this.name, this.origin);
               this.result.set(Collections.emptyList());
            } else {
               if(TextUtils.isEmpty(this.packageName)) {
                  // This branch needs app metadata; a null info fails the check before any remote
                  // call.
                  ParcelWriter.checkNotNull(this.info);
                  this.result.set(service.getUserPropertiesForApp(this.name, this.origin, this.includeInternal, this.info));
               } else {
                  this.result.set(service.getUserProperties(this.packageName, this.name, this.origin, this.includeInternal));
               }

               // Service activity is reported only after a successful remote call, not on the
               // disconnected or exception paths.
               this.client.onServiceActivity();
            }
         } catch (RemoteException e) {
            this.client.getLogger().errorLogger.log("(legacy) Failed to get user properties; remote exception", MeasurementLogger.wrapString(this.packageName), this.name, e);
            this.result.set(Collections.emptyList());
         } finally {
            this.result.notify();
         }
      }
   }
}
