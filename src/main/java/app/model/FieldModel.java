package app.model;

import java.util.ArrayList;
import java.util.Map;

/**
 * A response object whose fields are described by FieldMappings, keyed by field name. Subclasses
 * hold the values and accept them through the set*Internal hooks of the types they carry.
 */
public abstract class FieldModel {
    public abstract Map<String, FieldMapping> getFieldMappings();

    public abstract Object getFieldValue(FieldMapping field);

    public abstract boolean isFieldSet(FieldMapping field);

    public abstract Object getValueObject(String name);

    public abstract boolean isPrimitiveFieldSet(String name);

    public void setIntegerInternal(FieldMapping field, String key, int value) {
        throw new UnsupportedOperationException("Integer not supported");
    }

    public void setStringInternal(FieldMapping field, String key, String value) {
        throw new UnsupportedOperationException("String not supported");
    }

    public void setStringsInternal(FieldMapping field, String key, ArrayList value) {
        throw new UnsupportedOperationException("String list not supported");
    }

    public void setDecodedBytesInternal(FieldMapping field, String key, byte[] value) {
        throw new UnsupportedOperationException("byte[] not supported");
    }
}
