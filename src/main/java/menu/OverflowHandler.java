package menu;

/**
 * Shows the overflow part of an action menu.
 */
public interface OverflowHandler {
    boolean isOpen();
}
