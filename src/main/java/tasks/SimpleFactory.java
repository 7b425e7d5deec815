package tasks;

/**
 * The factory an adapter hands out; it holds no state.
 */
public final class SimpleFactory {
}
