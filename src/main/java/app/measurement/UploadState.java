/*
 * A mutable holder for one upload's state, with public fields that callers set directly after the
 * empty constructor.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgg;

import java.util.Map;

public final class UploadState {

   public zzgg.zzj settings;
   public long lastUploadTime;
   public String token;
   public long deadline;
   public UploadBatchType eventType;
   public long retryDelay;
   public int attempts;
   public Map headers;
   /** The queue row this upload sends. */
   public long id;

   public UploadState() {
   }
}
