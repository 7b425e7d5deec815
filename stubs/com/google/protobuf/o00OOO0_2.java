package com.google.protobuf;

/**
 * Stand-in for protobuf-lite's string field type (obfuscated name).
 */
public final class o00OOO0_2 extends o00OO0OO_2 {
    public static final o00OO0OO_2 STRING = new o00OOO0_2();
}
