package app.image;

/**
 * Told what became of the message on show: seen long enough to count, or dismissed.
 */
public interface DisplayCallbacks {
    void impressionDetected();

    void messageDismissed();
}
