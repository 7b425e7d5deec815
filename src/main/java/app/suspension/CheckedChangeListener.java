package app.suspension;

/**
 * What a suspending step returns when it has suspended and will resume its continuation later.
 */
public enum CheckedChangeListener {
    COROUTINE_SUSPENDED
}
