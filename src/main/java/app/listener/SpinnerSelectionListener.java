package app.listener;

/**
 * The state a resumed session step had saved before it suspended.
 */
public interface SpinnerSelectionListener {
}
