package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.material.tabs.TabLayout;

import me.selrilor.esp.MainActivity;
import me.selrilor.esp.R;

import util.ArchNames;

import pager.PageChangeListener;

public final class OverlayPageChangeListener implements PageChangeListener {

    public final int mode;
    public final ViewGroup target;

    public OverlayPageChangeListener(ViewGroup target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (mode) {
            case 0 -> {
                TabLayout.Tab tab = ((TabLayout) target).getTabAt(position);
                TabLayout layout = tab.parent;
                if (layout == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                layout.selectTab(tab, true);
            }
            default -> {
                final Context context = MainActivity.appContext;
                final String currentCategory = context.getString(R.string.shortcut_category);
                final boolean flag = ArchNames.getBoolean(new byte[]{}, new byte[]{}, context, currentCategory, false);
                // with the flag set there is one page less, so later positions shift down by one
                final int id = switch (position) {
                    case 0 -> R.id.overlay_toggle;
                    case 1 -> R.id.chlrs_toggle;
                    case 2 -> R.id.trigger1_toggle;
                    case 3 -> flag ? R.id.trigger3_toggle : R.id.trigger2_toggle;
                    case 4 -> flag ? R.id.trigger4_toggle : R.id.trigger3_toggle;
                    case 5 -> flag ? -1 : R.id.trigger4_toggle;
                    default -> -1;
                };
                if (id != -1)
                    ((RadioGroup) target).check(id);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {

    }
}
