// Stand-in for AndroidX Lifecycle's LifecycleRegistry (lifecycle-runtime, an AAR; obfuscated name): OooOOoo hands
// an event to the owner's lifecycle; the events handled so far are kept in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class oo000o_2 {
    public final List<OooOo_2> events = new ArrayList<>();

    public void OooOOoo(OooOo_2 event) {
        events.add(event);
    }
}
