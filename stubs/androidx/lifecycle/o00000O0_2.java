// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (lifecycle-process, an AAR; obfuscated
// names): the started (OooOO0o) and resumed (OooOOO0) activity counters, the pause-sent (OooOOO)
// and stop-sent (OooOOOO) flags, its lifecycle (OooOOo0) and the process-wide owner (OooOo00).
package androidx.lifecycle;

public class o00000O0_2 {
    public static final o00000O0_2 OooOo00 = new o00000O0_2();

    public int OooOO0o;
    public int OooOOO0;
    public boolean OooOOO = true;
    public boolean OooOOOO = true;
    public final LifecycleRegistry OooOOo0 = new LifecycleRegistry();
}
