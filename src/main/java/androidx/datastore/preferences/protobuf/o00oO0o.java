/*
 * Declares an empty final class with no members of its own.
 */
package androidx.datastore.preferences.protobuf;

public final class o00oO0o {
}
