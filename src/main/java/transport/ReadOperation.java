package transport;

import java.io.IOException;

/**
 * One read from a buffer into a destination; returns the read value or the next offset.
 */
public interface ReadOperation {
    int parseField(ReadableBuffer buffer, int length, Object dest, int offset) throws IOException;
}
