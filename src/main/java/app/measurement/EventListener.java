/*
 * Callback that receives an event's origin, its name and a Bundle of its parameters.
 */
package app.measurement;

import android.os.Bundle;

public interface EventListener {
  void onEvent(String origin, String name, Bundle params);
}
