package app.load;

/**
 * The options a load runs with, handed on unchanged to each transcoder.
 */
public final class LoadOptions {
}
