package androidx.fragment.app;

/**
 * Stand-in for the AndroidX FragmentManager's menu provider (an AAR): it asks its fragment
 * manager (host) whether a fragment handles the selected item, and tells it when the menu closed.
 */
public class FragmentMenuProvider {
    /** The fragment manager's menu dispatch. */
    public interface Host {
        boolean dispatchOptionsItemSelected();

        /** Told that the menu closed; nothing to do unless a fragment manager needs it. */
        default void dispatchOptionsMenuClosed() {
        }
    }

    public final Host host;

    public FragmentMenuProvider(Host host) {
        this.host = host;
    }
}
