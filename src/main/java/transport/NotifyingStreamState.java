package transport;

/**
 * Sending state that tells its listener when the stream is ready for more data.
 */
public class NotifyingStreamState extends OutboundState {
    /** Hears that the stream can take more data. */
    public interface Listener {
        void onReady();
    }

    public final Listener listener;

    public NotifyingStreamState(Listener listener) {
        this.listener = listener;
    }
}
