package store;

/**
 * The tag that names a non-default query to the server.
 */
public final class CertLongId {
    public final long id;

    public CertLongId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CertLongId && ((CertLongId) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }
}
