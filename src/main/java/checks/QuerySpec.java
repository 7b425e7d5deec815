/*
 * Identifies a query by its location and read parameters. Equality and hashing use both, so the
 * same path read two ways counts as two queries.
 */
package checks;

import store.Path;

/**
 * A query: a location and what is read there.
 */
public final class QuerySpec {
    public final Path path;
    public final QueryParams status;

    public QuerySpec(Path path, QueryParams status) {
        this.path = path;
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && ((QuerySpec) o).path.equals(this.path)
                && ((QuerySpec) o).status.equals(this.status);
    }

    @Override
    public int hashCode() {
        return this.path.hashCode() * 31 + this.status.hashCode();
    }

    @Override
    public String toString() {
        // Default parameters print as the path alone. A limit of 10 with null options appends "
        // null/10".
        return this.path + (this.status.isDefault() ? "" : " " + this.status.options + "/" + this.status.limit);
    }
}
