package app.certcheck;

/**
 * The outcome of a certificate check.
 */
public final class CertCheckOutcome {
    public final boolean valid;

    public CertCheckOutcome(boolean valid) {
        this.valid = valid;
    }
}
