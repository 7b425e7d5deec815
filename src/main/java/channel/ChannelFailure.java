package channel;

/**
 * A failure that a request hands back to be thrown.
 */
public class ChannelFailure extends Exception {

    public ChannelFailure(String message) {
        super(message);
    }
}
