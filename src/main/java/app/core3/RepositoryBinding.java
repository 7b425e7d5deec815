package app.core3;

/**
 * The schedulers of the in-app messaging graph under the name ModuleProvider reads them by;
 * {@link Schedulers} is the class.
 */
public interface RepositoryBinding {
}
