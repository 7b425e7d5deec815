package streams;

import java.io.Closeable;

/**
 * Closes a stream, dropping any failure of the close.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (Exception ignored) {
        }
    }
}
