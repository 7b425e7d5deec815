/*
 * Names one child in the data tree. Keys compare, are equal and hash by their name alone, so keys
 * made separately from the same string find the same map entry.
 */
package certmap;

/**
 * The name of one child in the data tree; children sort by name.
 */
public final class ChildKey implements Comparable<ChildKey>, attachment.TargetType {
    public final String name;

    private ChildKey(String name) {
        this.name = name;
    }

    public static ChildKey of(String name) {
        return new ChildKey(name);
    }

    @Override
    public int compareTo(ChildKey other) {
        // Plain String order, compared by UTF-16 code unit.
        return this.name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && ((ChildKey) o).name.equals(this.name);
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
