package callbacks;

/**
 * Runs callbacks on the main thread; reading {@link #counter} loads the class.
 */
public final class CallbackDispatcher {
    public static int counter;

    private CallbackDispatcher() {
    }
}
