// Stand-in for AndroidX Fragment's LaunchedFragmentInfo (an AAR, obfuscated name): OooOO0o is the
// who of the fragment that launched a request, OooOOO0 its request code.
package androidx.fragment.app;

public final class o0000O00_2 {
    public final String OooOO0o;
    public final int OooOOO0;

    public o0000O00_2(String who, int requestCode) {
        this.OooOO0o = who;
        this.OooOOO0 = requestCode;
    }
}
