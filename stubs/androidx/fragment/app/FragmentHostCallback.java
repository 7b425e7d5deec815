// Stand-in for AndroidX Fragment's FragmentHostCallback (an AAR): mFragmentManager is its
// fragment manager.
package androidx.fragment.app;

public class FragmentHostCallback {
    public final FragmentManager mFragmentManager = new FragmentManager();
}
