package androidx.datastore.preferences.protobuf;

/**
 * Stand-in for ByteString of DataStore's shaded protobuf (obfuscated name): only the type is used
 * here.
 */
public final class OooOo00_2 {
}
