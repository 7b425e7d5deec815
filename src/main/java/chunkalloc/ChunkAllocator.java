package chunkalloc;

/**
 * Allocates the byte arrays of chunk buffers.
 */
public class ChunkAllocator {

    public byte[] allocate(int size) {
        return new byte[size];
    }
}
