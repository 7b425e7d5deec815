package store;

import checks.QuerySpec;

/**
 * A listener's registration for a query.
 */
public final class CertCheckRequest {
    public final QuerySpec key;

    public CertCheckRequest(QuerySpec key) {
        this.key = key;
    }
}
