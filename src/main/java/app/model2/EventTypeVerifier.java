/*
 * Tells protobuf parsing whether an int wire value is a known EventType. Only 0, 1 and 2 map to a
 * constant and pass, so 2 gives true while 5 or -1 gives false.
 */
package app.model2;

import com.google.protobuf.Internal;

public final class EventTypeVerifier implements Internal.EnumVerifier {

    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

    @Override
    public final boolean isInRange(int value) {
        EventType eventType = EventType.UNKNOWN_EVENT_TYPE;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    eventType = null;
                } else {
                    eventType = EventType.CLICK_EVENT_TYPE;
                }
            } else {
                eventType = EventType.IMPRESSION_EVENT_TYPE;
            }
        }
        return eventType != null;
    }
}
