package listeners;

import events.Event;
import events.ScopedTarget;

/**
 * Told when a write completes: the error, or null, and the location written.
 */
public interface EventListener {
    void onComplete(Event error, ScopedTarget target);
}
