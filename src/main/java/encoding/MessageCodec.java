package encoding;

import java.io.IOException;

/**
 * Writes the fields of one kind of value to a {@link MessageWriter}.
 */
public interface MessageCodec {
    void encode(Object value, Object writer) throws IOException;
}
