package buffer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.ByteArrayPool;

/**
 * A buffered stream, so it supports mark and reset, whose buffer comes from the pool and goes back
 * to it on close.
 */
public final class PooledBufferedInputStream extends BufferedInputStream {
    private final ByteArrayPool pool;

    public PooledBufferedInputStream(InputStream stream, ByteArrayPool pool) {
        super(stream, 1);
        this.pool = pool;
        this.buf = pool.get(65536);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            pool.put(buffer);
        }
    }
}
