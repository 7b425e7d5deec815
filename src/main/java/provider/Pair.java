package provider;

/**
 * A pair of two values.
 */
public class CertCheckCallable {
    public final Object first;
    public final Object second;

    public CertCheckCallable(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
