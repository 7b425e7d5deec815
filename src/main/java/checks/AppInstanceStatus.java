package checks;

import java.util.Objects;

/**
 * What a query reads at its location: the ordering it reads by (null for key order) and how many
 * children it keeps (0 for all). A query that keeps all children loads all the data there.
 */
public final class AppInstanceStatus {
    public static final AppInstanceStatus DEFAULT = new AppInstanceStatus(null, 0);

    public final Object options;
    public final int limit;

    public AppInstanceStatus(Object options, int limit) {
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
        if (!(o instanceof AppInstanceStatus)) {
            return false;
        }
        AppInstanceStatus other = (AppInstanceStatus) o;
        return this.limit == other.limit && Objects.equals(this.options, other.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.options, this.limit);
    }
}
