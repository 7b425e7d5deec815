package menu;

import android.view.MenuItem;

import popup.CertCheckCache;
import popup.MenuEntry;

/**
 * Hears the pointer entering and leaving an item of a cascading menu.
 */
public interface MenuHoverListener {
    void scheduleDelayed(CertCheckCache menu, MenuEntry item);

    void cancelPending(CertCheckCache menu, MenuItem item);
}
