/*
 * Static helpers for Android broadcasts: one turns on sender identity sharing in a set of options
 * and returns the result, the other sends an intent with an options bundle.
 */
package app.measurement;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastUtils {
   public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
      return options.setShareIdentityEnabled(true);
   }

   public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle options) {
      context.sendBroadcast(intent, (String)null, options);
   }
}
