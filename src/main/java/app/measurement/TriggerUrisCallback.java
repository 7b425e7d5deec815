/*
 * Receives trigger URI results over Binder and hands them to a waiting thread through a shared
 * AtomicReference. It stores the list and wakes every waiter under the reference's monitor.
 */
package app.measurement;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.zzbw;
import com.google.android.gms.internal.measurement.zzbx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallback extends zzbx implements EventCallback {
   public final AtomicReference result;


   @Override
   public final void deliverBatch(List list) {
      synchronized(this.result) {
         this.result.set(list);
         this.result.notifyAll();
      }
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      boolean handled;
      // Only transaction code 2 carries a result, a typed list of TimedValueParcel. Other codes
      // return false and leave the reference untouched.
      if(code == 2) {
         ArrayList list = data.createTypedArrayList(TimedValueParcel.CREATOR);
         zzbw.zzb(data);
         this.deliverBatch(list);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public TriggerUrisCallback(AtomicReference result) {
      super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
      this.result = result;
   }
}
