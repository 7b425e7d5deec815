package checks;

import java.util.Objects;

/**
 * What a query reads at its location: the ordering it reads by (null for key order) and how many
 * children it keeps (0 for all). A query that keeps all children loads all the data there.
 */
public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams(null, 0);

    public final Object options;
    public final int limit;

    public QueryParams(Object options, int limit) {
        this.options = options;
        this.limit = limit;
    }

    /** Whether the query loads all the data at its location. */
    public boolean isReady() {
        return this.limit == 0;
    }

    public boolean isDefault() {
        return isReady() && this.options == null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QueryParams)) {
            return false;
        }
        QueryParams other = (QueryParams) o;
        return this.limit == other.limit && Objects.equals(this.options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.options, this.limit);
    }
}
