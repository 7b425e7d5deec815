package androidx.viewpager2.adapter;

/**
 * Stand-in for AndroidX ViewPager2's FragmentStateAdapter (an AAR, obfuscated name); only held.
 */
public class OooO0o_2 {
}
