package certcheck;

/**
 * The configuration a key was made with; its settings go into the key's results.
 */
public class CertCheckConfig {

    public final Object settings;

    public CertCheckConfig(Object settings) {
        this.settings = settings;
    }
}
