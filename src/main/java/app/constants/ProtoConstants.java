package app.constants;

import com.google.protobuf.o000Oo0_2;
import com.google.protobuf.o00OO0OO_2;
import com.google.protobuf.o00OOO0_2;

public abstract class ProtoConstants {
    public static final o000Oo0_2 EMPTY_STRING;

    static {
        o00OO0OO_2 stringType = o00OOO0_2.STRING;
        EMPTY_STRING = new o000Oo0_2(stringType, stringType, "");
    }
}
