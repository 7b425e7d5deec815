package androidx.fragment.app;

/**
 * Stand-in for the AndroidX FragmentManager's menu provider (an AAR, obfuscated name): it asks
 * its fragment manager (OooO00o) whether a fragment handles the selected item (OooOOOO).
 */
public class o00000OO_2 {
    /** The fragment manager's menu dispatch. */
    public interface Host {
        boolean OooOOOO();

        /** Told that the menu closed; nothing to do unless a fragment manager needs it. */
        default void OooOOoo() {
        }
    }

    public final Host OooO00o;

    public o00000OO_2(Host host) {
        this.OooO00o = host;
    }
}
