// Stand-in for AndroidX Lifecycle's LifecycleRegistry (lifecycle-runtime, an AAR):
// handleLifecycleEvent hands an event to the owner's lifecycle; the events handled so far are
// kept in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry {
    public final List<OooOo_2> events = new ArrayList<>();

    public void handleLifecycleEvent(OooOo_2 event) {
        events.add(event);
    }
}
