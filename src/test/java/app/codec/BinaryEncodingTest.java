/*
 * Checks the CompatUtils byte helpers: a two-byte value written and read back little-endian,
 * deflated bytes inflated back from a file stream, and the error raised when a stream holds fewer
 * bytes than requested.
 */
package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Test;

public class BinaryEncodingTest {
    @Test
    public void littleEndianValuesAndCompressedBlocksReadBack() throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        CompatUtils.writeLittleEndian(output, 0x1234, 2);
        // Low byte first: 0x1234 written in two bytes becomes 0x34 followed by 0x12.
        assertArrayEquals(new byte[]{0x34, 0x12}, output.toByteArray());
        assertEquals(0x1234, CompatUtils.readLittleEndianLong(new ByteArrayInputStream(output.toByteArray()), 2));

        byte[] data = "profile profile profile".getBytes("UTF-8");
        byte[] packed = CompatUtils.deflate(data);
        File file = File.createTempFile("packed", ".bin");
        Files.write(file.toPath(), packed);
        try (FileInputStream stream = new FileInputStream(file)) {
            // Both the packed length to consume and the expected unpacked length are passed in.
            assertArrayEquals(data, CompatUtils.inflateStream(stream, packed.length, data.length));
        } finally {
            file.delete();
        }
    }

    @Test
    public void aShortStreamIsRefused() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> CompatUtils.readFully(new ByteArrayInputStream(new byte[1]), 2));
        assertEquals("Not enough bytes to read: 2", e.getMessage());
    }
}
