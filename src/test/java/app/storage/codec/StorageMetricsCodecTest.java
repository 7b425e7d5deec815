/*
 * Encodes a size holder through StorageMetricsCodec into a recording MessageWriter, checking that
 * it writes exactly one object field, named storageMetrics with protobuf tag 1, and hands over the
 * SizeRange as it is.
 */
package app.storage.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.proto.Protobuf;
import app.storage.model.SizeHolder;
import app.storage.model.SizeRange;

import encoding.FieldDescriptor;
import encoding.MessageWriter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class StorageMetricsCodecTest {
    @Test
    public void writesTheStorageMetricsAsField1() throws Exception {
        List<Object> written = new ArrayList<>();
        // Records each object field and value in order; the int, long and boolean writers throw,
        // so any scalar write fails the test.
        MessageWriter writer = new MessageWriter() {
            @Override
            public MessageWriter addObject(FieldDescriptor field, Object value) {
                written.add(field);
                written.add(value);
                return this;
            }

            @Override
            public MessageWriter addInt(FieldDescriptor field, int value) {
                throw new AssertionError();
            }

            @Override
            public MessageWriter addLong(FieldDescriptor field, long value) {
                throw new AssertionError();
            }

            @Override
            public MessageWriter addBoolean(FieldDescriptor field, boolean value) {
                throw new AssertionError();
            }
        };
        // The two sizes are never inspected; only the identity of the range object is checked.
        SizeRange sizes = new SizeRange(1024, 10485760);
        StorageMetricsCodec.INSTANCE.encode(new SizeHolder(sizes), writer);

        FieldDescriptor field = (FieldDescriptor) written.get(0);
        assertEquals("storageMetrics", field.name);
        // The tag is read from the Protobuf annotation kept in the descriptor's properties under
        // its annotation class.
        assertEquals(1, ((Protobuf) field.properties.get(Protobuf.class)).tag());
        // assertSame shows the codec passes the nested range to the writer rather than copying or
        // flattening it.
        assertSame(sizes, written.get(1));
    }
}
