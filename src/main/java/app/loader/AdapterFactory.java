package app.loader;

/**
 * Builds a data loader, taking any loader it hands on to from the registry.
 */
public interface AdapterFactory {
    DataLoader createAdapter(ConverterRegistry registry);
}
