package streams;

/**
 * The sending side of a stream.
 */
public interface StreamSink {
}
