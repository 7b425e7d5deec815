package app.transport;

import app.priority.EventPriority;

/**
 * Where events go: the backend's name, its optional extras and the priority.
 */
public final class TransportContextValue {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportContextValue(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
