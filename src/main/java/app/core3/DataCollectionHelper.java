package app.core3;

/**
 * The in-app messaging data-collection helper, handed to RootComponent.
 */
public class DataCollectionHelper {
}
