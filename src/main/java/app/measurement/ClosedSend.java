package app.measurement;

/**
 * A receive that got no element because the channel is closed, with the close cause.
 */
public final class ClosedSend extends ClosedReceive {
    public final Throwable cause;

    public ClosedSend(Throwable cause) {
        this.cause = cause;
    }
}
