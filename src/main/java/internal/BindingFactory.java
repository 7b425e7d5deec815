package internal;

/**
 * Inflates a message's views for its layout.
 */
public final class BindingFactory {
}
