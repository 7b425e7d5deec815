package checks;

import store.Path;

/**
 * A query: a location and what is read there.
 */
public final class CertCheckKey {
    public final Path path;
    public final QueryParams status;

    public CertCheckKey(Path path, QueryParams status) {
        this.path = path;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CertCheckKey && ((CertCheckKey) o).path.equals(this.path)
                && ((CertCheckKey) o).status.equals(this.status);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode() * 31 + this.status.hashCode();
    }

    @Override
    public String toString() {
        return this.path + (this.status.isDefault() ? "" : " " + this.status.options + "/" + this.status.limit);
    }
}
