package metadata;

import java.nio.ByteBuffer;

/**
 * A table in a flat binary buffer: its fields are found through the table's vtable.
 */
public final class MetadataTable {
    public final Object buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * The offset of a field from the table start, given the field's slot in the vtable, or 0 when
     * the table does not hold the field.
     */
    public int offset(int vtableOffset) {
        ByteBuffer bytes = (ByteBuffer) buffer;
        int vtable = position - bytes.getInt(position);
        return vtableOffset < bytes.getShort(vtable) ? bytes.getShort(vtable + vtableOffset) : 0;
    }
}
