package pager;

/**
 * Told when a pager's page scrolls, settles or is selected.
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset);
}
