package popup;

import android.view.MenuItem;

/**
 * Hears the selections of a menu and its closing.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void notifyMenuClosed(MenuBuilder menu);
}
