package androidx.viewpager2.adapter;

/**
 * Stand-in for AndroidX ViewPager2's FragmentStateAdapter (an AAR); only held.
 */
public class FragmentStateAdapter {
}
