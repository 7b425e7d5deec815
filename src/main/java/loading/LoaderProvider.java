package loading;

/**
 * Gives a new pair of the values it holds.
 */
public interface LoaderProvider {
    Object createPair();
}
