package app.callbackvalues;

/**
 * The fixed value that a value callback (a holder of type 13) hands back for every frame.
 */
public interface CallbackValue {
}
