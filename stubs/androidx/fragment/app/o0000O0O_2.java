// Stand-in for AndroidX Fragment's FragmentManager (an AAR, obfuscated name): OooOoo holds the
// pending launches, OooO0OO the fragment store (OooOOo finds a fragment by its who), Oooo0oO
// counts the state changes it is told of.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class o0000O0O_2 {
    /** The fragments by their who. */
    public static class Store {
        public final Map<String, o0ooOOo_2> fragments = new HashMap<>();

        public o0ooOOo_2 OooOOo(String who) {
            return fragments.get(who);
        }
    }

    public final ArrayDeque<o0000O00_2> OooOoo = new ArrayDeque<>();
    public final Store OooO0OO = new Store();
    public int stateChanges;

    public void Oooo0oO() {
        stateChanges++;
    }
}
