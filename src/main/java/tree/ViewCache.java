package tree;

import outcome.CertCheckOutcome;

/**
 * A view's two caches: what its listeners were shown (pending) and what the server holds.
 */
public final class ViewCache {
    public final CertCheckOutcome pending;
    public final CertCheckOutcome server;
    public final int kind;

    public ViewCache(CertCheckOutcome pending, CertCheckOutcome server, int kind) {
        this.pending = pending;
        this.server = server;
        this.kind = kind;
    }
}
