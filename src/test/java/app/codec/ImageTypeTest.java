/*
 * Checks how CompatUtils runs a list of header parsers over one image stream. Each parser must
 * start reading at the stream's first byte, even when the stream cannot mark and has to be wrapped
 * in a pooled buffer. A null stream gives the unknown type, or orientation -1, before any parser
 * reads.
 */
package app.codec;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Arrays;

import imaging.HeaderParser;
import org.junit.Test;
import pool.ByteArrayPool;

public class ImageTypeTest {
    /** Reads the first byte and knows one format by it; an orientation only for PNG. */
    private static HeaderParser parser(int firstByte, ImageType type) {
        return new HeaderParser() {
            @Override
            public ImageType type(InputStream stream) throws java.io.IOException {
                // Consumes two bytes, so a following parser handed an unrewound stream would read
                // the third byte instead of the first.
                int first = stream.read();
                stream.read();
                return first == firstByte ? type : ImageType.UNKNOWN;
            }

            @Override
            public int orientation(InputStream stream, ByteArrayPool pool) throws java.io.IOException {
                return stream.read() == firstByte ? 6 : -1;
            }
        };
    }

    @Test
    public void eachParserSeesTheStreamFromItsStart() throws Exception {
        // Not markable, so the stream is wrapped in a pooled buffer.
        InputStream png = new FilterInputStream(new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'})) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        ByteArrayPool pool = new ByteArrayPool();
        assertEquals(ImageType.PNG, CompatUtils.getImageType(pool, png,
                Arrays.asList(parser(0xFF, ImageType.UNKNOWN), parser(0x89, ImageType.PNG))));
        assertEquals(6, CompatUtils.getImageOrientation(pool, new ByteArrayInputStream(new byte[]{(byte) 0x89}),
                Arrays.asList(parser(0xFF, ImageType.JPEG), parser(0x89, ImageType.PNG))));
        assertEquals(ImageType.UNKNOWN, CompatUtils.getImageType(pool, null, Arrays.asList(parser(0x89, ImageType.PNG))));
        assertEquals(-1, CompatUtils.getImageOrientation(pool, null, Arrays.asList(parser(0x89, ImageType.PNG))));
    }
}
