package buffers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Writes a buffer's remaining bytes to a file.
 */
public final class ByteBufferFiles {
    private ByteBufferFiles() {
    }

    /**
     * The file is truncated to the bytes written and forced to disk; the buffer is rewound first
     * and left at its start.
     */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            FileChannel channel = raf.getChannel();
            channel.write(buffer);
            channel.force(false);
        } finally {
            buffer.position(0);
        }
    }
}
