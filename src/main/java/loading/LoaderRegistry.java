package loading;

/**
 * The registry a loader factory builds its loaders with.
 */
public class LoaderRegistry {
}
