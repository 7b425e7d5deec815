package store;

import checks.CertCheckEntry;

/**
 * Hands a started listen its view: the hash of the data the view holds lets the server send only
 * what changed.
 */
public final class ListenContainer {
    public final CertCheckStore store;
    public final CertCheckEntry entry;

    public ListenContainer(CertCheckStore store, CertCheckEntry entry) {
        this.store = store;
        this.entry = entry;
    }

    public int hash() {
        return this.entry.task.server.entries().hashCode();
    }
}
