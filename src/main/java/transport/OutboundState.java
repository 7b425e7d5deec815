package transport;

import streams.StreamHandle;
import streams.StreamSink;

/**
 * Sending state of a stream: whether it has been allocated, and how many bytes it has queued that
 * are not sent yet.
 */
public class OutboundState implements StreamHandle, StreamSink {
    public final Object lock = new Object();
    public boolean allocated;
    public int queuedBytes;

    /** Ready for more data once allocated and with less than 32 KiB queued. */
    public boolean isReady() {
        return allocated && queuedBytes < 32768;
    }
}
