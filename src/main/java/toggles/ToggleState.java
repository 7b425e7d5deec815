package toggles;

/**
 * An on/off state that a lock can hold off.
 */
public final class ToggleState {
    public boolean enabled;
    public boolean locked;
}
