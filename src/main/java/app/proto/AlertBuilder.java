package app.proto;

import java.lang.annotation.Annotation;

/**
 * Builds the {@link StorageMetrics} protobuf property of a field.
 */
public final class AlertBuilder {
    /** The field's protobuf tag. */
    public int themeId;

    public static AlertBuilder createDefault() {
        return new AlertBuilder();
    }

    public StorageMetrics buildParams() {
        final int tag = themeId;
        return new StorageMetrics() {
            @Override
            public int tag() {
                return tag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return StorageMetrics.class;
            }
        };
    }
}
