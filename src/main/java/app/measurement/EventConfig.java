/*
 * Holds one event's name, parameter map, batch type and policy in final fields set once by the
 * constructor.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzgg;

import java.util.Collections;
import java.util.Map;

public final class EventConfig {
   public final UploadBatchType eventType;
   public final zzgg.zzo policy;
   public final String name;
    public final Map params;

   /**
    * Short form with no parameters and no policy: the map is an empty map and the policy is null.
    */
   public EventConfig(final String name, final UploadBatchType eventType) {
      this(name, Collections.emptyMap(), eventType, (zzgg.zzo)null);
   }

   public EventConfig(final String name, final Map params, final UploadBatchType eventType, final zzgg.zzo policy) {
      this.name = name;
      this.params = params;
      this.eventType = eventType;
      this.policy = policy;
   }
}
