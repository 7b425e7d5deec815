package menu;

import android.view.MenuItem;

import popup.MenuBuilder;
import popup.MenuEntry;

/**
 * Hears the pointer entering and leaving an item of a cascading menu.
 */
public interface MenuHoverListener {
    void scheduleDelayed(MenuBuilder menu, MenuEntry item);

    void cancelPending(MenuBuilder menu, MenuItem item);
}
