package com.google.protobuf;

/**
 * Stand-in for protobuf-lite's MapEntryLite (obfuscated name): the key and value types of a map
 * field and the value an absent entry reads as.
 */
public final class o000Oo0_2 {
    public final o00OO0OO_2 keyType;
    public final o00OO0OO_2 valueType;
    public final Object defaultValue;

    public o000Oo0_2(o00OO0OO_2 keyType, o00OO0OO_2 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
