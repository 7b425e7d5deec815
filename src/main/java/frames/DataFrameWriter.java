package frames;

import java.io.IOException;

import bytes.DataBuffer;

/**
 * Writes DATA frames of a stream to the connection.
 */
public interface DataFrameWriter {
    /** The largest payload one frame may carry. */
    int maxDataLength();

    /** Writes byteCount bytes taken from source as one frame, ending the stream if endOfStream. */
    void writeData(boolean endOfStream, int streamId, DataBuffer source, int byteCount) throws IOException;
}
