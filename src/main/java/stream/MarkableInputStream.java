package stream;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BufferPool;

/**
 * A buffered stream whose buffer comes from the pool and goes back to it on close, so it can be
 * marked and reset to read a header again.
 */
public final class MarkableInputStream extends BufferedInputStream {
    private final BufferPool pool;

    public MarkableInputStream(InputStream stream, BufferPool pool) {
        super(stream, 1);
        this.pool = pool;
        this.buf = (byte[]) pool.acquire(65536, byte[].class);
    }

    /**
     * Returns to the mark; a mark that was passed beyond its limit is an IllegalStateException.
     */
    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lowers the mark limit to the buffer size, so the buffer no longer grows to keep the mark.
     */
    public synchronized void trimMarkLimit() {
        marklimit = buf.length;
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.release(buffer);
        }
    }
}
