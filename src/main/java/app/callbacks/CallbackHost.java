package app.callbacks;

/**
 * A holder of callbacks; a marker that declares no methods of its own.
 */
public interface CallbackHost {
}
