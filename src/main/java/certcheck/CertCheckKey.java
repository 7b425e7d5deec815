package certcheck;

/**
 * A key that listeners are told about as it is added, updated and removed.
 */
public class CertCheckKey {

    public final CertCheckConfig config;

    public CertCheckKey(CertCheckConfig config) {
        this.config = config;
    }
}
