package store;

import checks.CertCheckKey;

/**
 * A listener's registration for a query.
 */
public final class CertCheckRequest {
    public final CertCheckKey key;

    public CertCheckRequest(CertCheckKey key) {
        this.key = key;
    }
}
