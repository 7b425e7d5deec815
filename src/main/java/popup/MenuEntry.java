package popup;

/**
 * One item of a menu.
 */
public class MenuEntry {
}
