package chunk;

import chunkalloc.ChunkAllocator;

/**
 * A buffer of one chunk, its bytes taken from the allocator.
 */
public class ChunkBuffer {

    public final byte[] data;

    public ChunkBuffer(ChunkAllocator allocator, int size) {
        this.data = allocator.allocate(size);
    }
}
