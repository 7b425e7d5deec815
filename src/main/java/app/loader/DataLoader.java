package app.loader;

/**
 * A loader of data for a model; the registry hands these out by model and data class.
 */
public interface DataLoader {
}
