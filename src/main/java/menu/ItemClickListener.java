package menu;

/**
 * Hears clicks on the items of a menu view.
 */
public interface ItemClickListener {
}
