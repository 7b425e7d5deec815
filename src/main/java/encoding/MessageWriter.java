package encoding;

import java.io.IOException;

/**
 * Receives the fields that a {@link MessageCodec} writes, each under its {@link FieldDescriptor}.
 */
public interface MessageWriter {
    MessageWriter addObject(FieldDescriptor field, Object value) throws IOException;

    MessageWriter addInt(FieldDescriptor field, int value) throws IOException;

    MessageWriter addLong(FieldDescriptor field, long value) throws IOException;

    MessageWriter addBoolean(FieldDescriptor field, boolean value) throws IOException;
}
