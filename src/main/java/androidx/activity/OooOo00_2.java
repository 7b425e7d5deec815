package androidx.activity;

import androidx.lifecycle.o0000OO0_2;

public final class OooOo00_2 {
    /**
     * Mutable holder for one value; it starts null until assigned.
     */
    public o0000OO0_2 OooO00o;
}
