package events;

/**
 * The error a write ended with: its code and message.
 */
public final class Event {
    public final String code;
    public final String message;

    private Event(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static Event of(String code, String message) {
        return new Event(code, message);
    }

    @Override
    public String toString() {
        return this.code + ": " + this.message;
    }
}
