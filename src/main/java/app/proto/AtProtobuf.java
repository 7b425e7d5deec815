package app.proto;

import java.lang.annotation.Annotation;

/**
 * Builds the {@link Protobuf} protobuf property of a field.
 */
public final class AtProtobuf {
    /** The field's protobuf tag. */
    public int tag;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public Protobuf build() {
        final int tag = this.tag;
        return new Protobuf() {
            @Override
            public int tag() {
                return tag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Protobuf.class;
            }
        };
    }
}
