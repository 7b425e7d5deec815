package com.google.protobuf;

/**
 * Stand-in for protobuf-lite's WireFormat.FieldType (obfuscated name; the served protobuf-javalite
 * jar has no such name): the type of a field's value.
 */
public class o00OO0OO_2 {
}
