package channels;

/**
 * An open connection channel.
 */
public interface Channel {
    boolean isOpen();

    void close();
}
