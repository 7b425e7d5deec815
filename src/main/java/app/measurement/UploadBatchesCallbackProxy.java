/*
 * ResultCallback built on zzbu, which receives the IBinder and descriptor. deliverResult writes
 * the ListParcel into an outgoing parcel and hands it to zzc with code 2, so the receiving side
 * must expect the list under that code.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;

public final class UploadBatchesCallbackProxy extends zzbu implements ResultCallback {

  public UploadBatchesCallbackProxy(IBinder iBinder, String descriptor) {
    super(iBinder, descriptor);
  }

  @Override
  public final void deliverResult(ListParcel list) throws RemoteException {
    Parcel data = b_();
    zzbw.zza(data, list);
    zzc(2, data);
  }
}
