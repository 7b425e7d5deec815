package store;

/**
 * The tag that names a non-default query to the server.
 */
public final class Tag {
    public final long id;

    public Tag(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Tag && ((Tag) o).id == this.id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }
}
