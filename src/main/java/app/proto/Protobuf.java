package app.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Protobuf property of an encoded field: its tag number.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    int tag();
}
