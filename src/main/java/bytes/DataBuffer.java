package bytes;

/**
 * Bytes waiting to be sent; whoever writes them out takes them off the size.
 */
public final class DataBuffer {
    public long size;
}
