package popup;

import android.view.MenuItem;

/**
 * Hears the selections of a menu and its closing.
 */
public interface MenuCallback {
    boolean onMenuItemSelected(CertCheckCache menu, MenuItem item);

    void notifyMenuClosed(CertCheckCache menu);
}
