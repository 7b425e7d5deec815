package app.model2;

import com.google.protobuf.o00000O0_2;

public final class EventTypeVerifier implements o00000O0_2 {

    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

    @Override
    public final boolean OooO00o(int value) {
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
