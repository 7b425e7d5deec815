package app.loader;

/**
 * A loader that hands its model on to another loader; kind picks the model it takes.
 */
public final class DelegatingLoader implements DataLoader {
    public final DataLoader delegate;
    public final int kind;

    public DelegatingLoader(DataLoader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
