package imaging;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

import pool.ByteArrayPool;

/**
 * Reads an image's header from a stream: its type, and its orientation (-1 if unknown).
 */
public interface HeaderParser {
    ImageHeaderParser.ImageType type(InputStream stream) throws IOException;

    int orientation(InputStream stream, ByteArrayPool pool) throws IOException;
}
