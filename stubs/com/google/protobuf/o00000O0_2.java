// Stand-in for protobuf-javalite's Internal.EnumVerifier (this build calls its method by the
// obfuscated name OooO00o, which the served jar names isInRange): whether an int is a known
// value of a proto enum.
package com.google.protobuf;

public interface o00000O0_2 {
    boolean OooO00o(int number);
}
