package binder;

/**
 * The tag of the shell's binder service; reading {@link #tag} loads the class.
 */
public final class BinderServiceBase {
    public static final String tag = "BinderServiceBase";

    private BinderServiceBase() {
    }
}
