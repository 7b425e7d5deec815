package app.core3;

/**
 * The in-app messaging proto storage client that a ServiceBundle reads its cache from.
 */
public class ConfigSource {
}
