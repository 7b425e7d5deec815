package app.loader;

/**
 * Finds the loader that turns a model of one class into data of another.
 */
public interface ConverterRegistry {
    DataLoader findConverter(Class modelClass, Class dataClass);
}
