package popup;

/**
 * A submenu shown by a cascading popup, with the menu it shows.
 */
public class CascadingMenuInfo {
    public final MenuBuilder owner;

    public CascadingMenuInfo(MenuBuilder owner) {
        this.owner = owner;
    }
}
