package certmap;

/**
 * The name of one child in the data tree; children sort by name.
 */
public final class CertMapKey implements Comparable<CertMapKey>, attachment.TargetType {
    public final String name;

    private CertMapKey(String name) {
        this.name = name;
    }

    public static CertMapKey of(String name) {
        return new CertMapKey(name);
    }

    @Override
    public int compareTo(CertMapKey other) {
        return this.name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CertMapKey && ((CertMapKey) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
