// Stand-in for AndroidX Fragment's FragmentHostCallback (an AAR, obfuscated name): OooOOo0 is its
// fragment manager.
package androidx.fragment.app;

public class o0Oo0oo_2 {
    public final o0000O0O_2 OooOOo0 = new o0000O0O_2();
}
