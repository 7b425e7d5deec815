package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * Names one field of an encoded value, with its properties (for example its protobuf tag) keyed
 * by their annotation type.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(Map properties, String name) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(Collections.emptyMap(), name);
    }
}
