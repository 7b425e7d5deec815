package transport;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffer of received bytes, read from the front.
 */
public interface ReadableBuffer {
    int readUnsignedByte();

    void readBytes(byte[] dest, int offset, int length);

    void copyTo(OutputStream out, int length) throws IOException;
}
