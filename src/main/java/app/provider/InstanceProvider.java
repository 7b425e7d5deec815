package app.provider;

/**
 * The shared instance that a holder of type 25 keeps.
 */
public final class InstanceProvider {

    private static final InstanceProvider INSTANCE = new InstanceProvider();

    private InstanceProvider() {
    }

    public static InstanceProvider obtain() {
        return INSTANCE;
    }
}
