/*
 * Encodes a SizeHolder by writing its size as one field named "storageMetrics" with protobuf tag
 * 1. The field descriptor is built once in the static block and shared by every encode call
 * through INSTANCE.
 */
package app.storage.codec;

import java.io.IOException;
import java.util.HashMap;

import app.arch.MapUtils;
import app.proto.AtProtobuf;
import encoding.FieldDescriptor;
import encoding.MessageCodec;
import encoding.MessageWriter;
import app.proto.Protobuf;
import app.storage.model.SizeHolder;

public final class StorageMetricsCodec implements MessageCodec {
    public static final StorageMetricsCodec INSTANCE = new StorageMetricsCodec();
    public static final FieldDescriptor storageMetricsField;

    static {
        AtProtobuf builder = AtProtobuf.builder();
        builder.tag = 1;
        HashMap map = MapUtils.mapOf(Protobuf.class, builder.build());
        storageMetricsField = new FieldDescriptor(MapUtils.copyOf(map), "storageMetrics");
    }

    @Override
    public void encode(final Object data, final Object out) throws IOException {
        // The casts require a SizeHolder and a MessageWriter; any other type throws
        // ClassCastException.
        final SizeHolder holder = (SizeHolder) data;
        final MessageWriter messageWriter = (MessageWriter) out;
        messageWriter.addObject(StorageMetricsCodec.storageMetricsField, holder.size);
    }
}
