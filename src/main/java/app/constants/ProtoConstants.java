/*
 * Builds one shared, statically initialised protobuf map-entry default whose key and value are
 * both string-typed.
 */
package app.constants;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ProtoConstants {
    public static final MapEntryLite EMPTY_STRING;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        EMPTY_STRING = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
