package menu;

/**
 * A menu handed to a presenter's callback; the callbacks only pass it along.
 */
public interface MenuModel {
}
