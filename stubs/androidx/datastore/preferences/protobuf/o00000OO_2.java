package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Stand-in for InvalidProtocolBufferException of DataStore's shaded protobuf (obfuscated name):
 * the checked error of a malformed message.
 */
public class o00000OO_2 extends IOException {
}
