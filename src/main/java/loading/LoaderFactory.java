package loading;

/**
 * Builds a loader.
 */
public interface LoaderFactory {
    Loader createFetcher(LoaderRegistry registry);
}
