package internal;

/**
 * The one timer provider that every display shares.
 */
public final class TimerProviderHolder {
    public static final TimerProvider INSTANCE = new TimerProvider();

    private TimerProviderHolder() {
    }
}
