package menu;

/**
 * Told when a menu closes (all of it when the flag is set) and asked whether it opens a submenu
 * itself.
 */
public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
