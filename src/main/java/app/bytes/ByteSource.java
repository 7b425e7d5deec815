package app.bytes;

import java.io.IOException;

/**
 * A source of bytes read into a buffer, closed once read.
 */
public interface ByteSource {
    int read(byte[] buffer, int offset, int count) throws IOException;

    void close() throws IOException;
}
