/*
 * Declares the abstract base of a reader whose subclasses supply every typed read as abstract
 * methods: int, long, float, double, boolean, String and value objects. This base keeps only
 * shared bookkeeping: a nesting counter, a wrapper reference and two fixed limits that subclasses
 * can consult. None of its methods is implemented here, so any behaviour on empty or failing input
 * comes from the subclass.
 */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public abstract class CodedInputStream {
    /**
     * Starts at 0 by default initialization, and nothing in this class changes it.
     */
    public int recursionDepth;
    public Oooo0_2 wrapper;
    public final int recursionLimit;
    public final int sizeLimit;

    public CodedInputStream() {
        // Both limits are final and set only here, so every subclass gets a nesting limit of 100
        // and a size limit of the largest int.
        recursionLimit = 100;
        sizeLimit = Integer.MAX_VALUE;
    }

    public abstract int OooO() throws IOException;

    public abstract void OooO00o(int value) throws o00000OO_2;

    public abstract int OooO0O0();

    public abstract boolean OooO0OO() throws IOException;

    public abstract void OooO0Oo(int value);

    public abstract boolean OooO0o() throws IOException;

    public abstract int OooO0o0(int value) throws o00000OO_2;

    public abstract OooOo00_2 OooO0oO() throws IOException;

    public abstract double OooO0oo() throws IOException;

    public abstract int OooOO0() throws IOException;

    public abstract long OooOO0O() throws IOException;

    public abstract float OooOO0o() throws IOException;

    public abstract long OooOOO() throws IOException;

    public abstract int OooOOO0() throws IOException;

    public abstract int OooOOOO() throws IOException;

    public abstract long OooOOOo() throws IOException;

    public abstract long OooOOo() throws IOException;

    public abstract int OooOOo0() throws IOException;

    public abstract String OooOOoo() throws IOException;

    public abstract boolean OooOo(int value) throws IOException;

    public abstract int OooOo0() throws IOException;

    public abstract String OooOo00() throws IOException;

    public abstract int OooOo0O() throws IOException;

    public abstract long OooOo0o() throws IOException;
}
