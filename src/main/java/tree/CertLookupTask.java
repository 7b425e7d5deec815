package tree;

import outcome.CertCheckOutcome;

/**
 * A view's two caches: what its listeners were shown (pending) and what the server holds.
 */
public final class CertLookupTask {
    public final CertCheckOutcome pending;
    public final CertCheckOutcome server;
    public final int kind;

    public CertLookupTask(CertCheckOutcome pending, CertCheckOutcome server, int kind) {
        this.pending = pending;
        this.server = server;
        this.kind = kind;
    }
}
