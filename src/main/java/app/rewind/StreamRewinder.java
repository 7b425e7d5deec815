package app.rewind;

import java.io.InputStream;

import buffer.PooledBufferedInputStream;
import pool.ByteArrayPool;

/**
 * Wraps a stream so that it can be read again from its start (the role of FileCache kind 17): the
 * start is marked with a 5 MiB limit (5 * 1024 * 1024 = 5242880), so reset returns to it.
 */
public final class StreamRewinder {

    public final PooledBufferedInputStream stream;

    public StreamRewinder(InputStream inputStream, ByteArrayPool pool) {
        stream = new PooledBufferedInputStream(inputStream, pool);
        stream.mark(5242880);
    }
}
