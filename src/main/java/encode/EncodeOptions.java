package encode;

/**
 * Options an encoder is given.
 */
public class EncodeOptions {
}
