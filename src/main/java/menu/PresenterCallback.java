package menu;

/**
 * Told when a menu closes (all of it when the flag is set) and asked whether it opens a submenu
 * itself.
 */
public interface CertCheckKey {
    void configure(MenuModel menu, boolean allMenusAreClosing);

    boolean canEncode(MenuModel subMenu);
}
