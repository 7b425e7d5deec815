package ordering;

/**
 * Something with a place in an order (lower first).
 */
public interface Measurable {
    int order();
}
