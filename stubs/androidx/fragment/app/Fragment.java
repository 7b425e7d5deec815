package androidx.fragment.app;

/**
 * Stand-in for AndroidX's Fragment (androidx.fragment, an AAR): the tree only holds references to
 * fragments, so the type alone is given here.
 */
public class Fragment {
}
