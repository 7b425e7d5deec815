/*
 * Receives upload batches from the measurement service over Binder, logs their count and publishes
 * them into a shared AtomicReference, waking the threads that wait on it.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzbx;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends zzbx implements ResultCallback {
   public final MeasurementWrapper client;
   public final AtomicReference result;

   public UploadBatchesCallback(MeasurementWrapper client, AtomicReference result) {
      super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
      this.result = result;
      this.client = client;
   }

   @Override
   public final void deliverResult(ListParcel batches) {
      // Setting and notifying inside the same lock means a waiter that checks the reference under
      // this lock and then waits cannot miss the wakeup.
      synchronized(this.result) {
         this.client.getLogger().debugPlainLogger.log("[sgtm] Got upload batches from service. count", batches.values.size());
         this.result.set(batches);
         this.result.notifyAll();
      }
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      // Code 2 is the only handled transaction; its payload is read as one ListParcel before
      // delivery.
      if(code == 2) {
         ListParcel batches = zzbw.zza(data, ListParcel.CREATOR);
         zzbw.zzb(data);
         this.deliverResult(batches);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
