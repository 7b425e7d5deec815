package popup;

/**
 * A menu whose items a popup shows.
 */
public class MenuBuilder {
}
