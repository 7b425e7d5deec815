package app.loader;

/**
 * A loader that gives its model back unchanged as the data; kind picks the model it takes.
 */
public final class PlainShapePath implements DataLoader {
    public final int kind;

    public PlainShapePath(int kind) {
        this.kind = kind;
    }
}
