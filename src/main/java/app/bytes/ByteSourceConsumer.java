package app.bytes;

import java.io.IOException;

/**
 * Takes count bytes from a source.
 */
public interface ByteSourceConsumer {
    void consume(ByteSource source, int count) throws IOException;
}
