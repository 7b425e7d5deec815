package androidx.fragment.app;

/**
 * Stand-in for the AndroidX Fragment that a ViewPager2 FragmentStateAdapter places (an AAR,
 * obfuscated name); only held.
 */
public class o0ooOOo_2 {
    /** onActivityResult(requestCode, resultCode, data): the base fragment ignores it. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }
}
