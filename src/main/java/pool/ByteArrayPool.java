package pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps released byte arrays for reuse, so that stream buffers are not allocated again and again.
 */
public final class ByteArrayPool implements BufferPool {
    private final List<byte[]> arrays = new ArrayList<>();

    /**
     * Gives a kept array at least size long, or a new one.
     */
    public synchronized byte[] get(int size) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return arrays.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        arrays.add(array);
    }

    @Override
    public Object acquire(int size, Class arrayClass) {
        return get(size);
    }

    @Override
    public void release(Object array) {
        put((byte[]) array);
    }
}
