package config;

/**
 * How a message's window behaves: whether touches may reach the app behind it, and whether it
 * goes away by itself.
 */
public final class LayoutConfig {
    public boolean backgroundEnabled;
    public boolean autoDismiss;
}
