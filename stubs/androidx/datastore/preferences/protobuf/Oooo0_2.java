package androidx.datastore.preferences.protobuf;

/**
 * Stand-in for the reader wrapper of DataStore's shaded protobuf (obfuscated name): only the type
 * is used here.
 */
public final class Oooo0_2 {
}
