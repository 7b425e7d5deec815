// Stand-in for AndroidX Fragment's FragmentManager (an AAR): mLaunchedFragments holds the
// pending launches, mFragmentStore the fragment store (findFragmentByWho finds a fragment by its
// who), Oooo0oO counts the state changes it is told of.
package androidx.fragment.app;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    /** The fragments by their who. */
    public static class Store {
        public final Map<String, o0ooOOo_2> fragments = new HashMap<>();

        public o0ooOOo_2 findFragmentByWho(String who) {
            return fragments.get(who);
        }
    }

    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();
    public final Store mFragmentStore = new Store();
    public int stateChanges;

    public void Oooo0oO() {
        stateChanges++;
    }
}
