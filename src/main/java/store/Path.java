package store;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import certmap.ChildKey;

/**
 * A location in the data tree: the child keys from the root, e.g. "/users/ann".
 */
public final class Path implements Comparable<Path> {
    public static final Path ROOT = new Path("");

    private final String[] parts;
    private final int start;

    public Path(String path) {
        List<String> names = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                names.add(part);
            }
        }
        this.parts = names.toArray(new String[0]);
        this.start = 0;
    }

    private Path(String[] parts, int start) {
        this.parts = parts;
        this.start = start;
    }

    public boolean isEmpty() {
        return this.start >= this.parts.length;
    }

    /** The first key, or null at the root. */
    public ChildKey head() {
        return isEmpty() ? null : ChildKey.of(this.parts[this.start]);
    }

    /** The path without its first key; the root stays the root. */
    public Path tail() {
        return isEmpty() ? this : new Path(this.parts, this.start + 1);
    }

    /** The last key, or null at the root. */
    public ChildKey getTargetType() {
        return isEmpty() ? null : ChildKey.of(this.parts[this.parts.length - 1]);
    }

    /** The path without its last key, or null at the root. */
    public Path getParent() {
        return isEmpty() ? null : new Path(Arrays.copyOfRange(this.parts, this.start, this.parts.length - 1), 0);
    }

    /** This path with one more key at its end. */
    public Path child(ChildKey key) {
        return new Path(toString() + "/" + key.name);
    }

    /** Key by key; a path sorts before the longer paths it begins. */
    @Override
    public int compareTo(Path other) {
        int i = this.start;
        int j = other.start;
        for (; i < this.parts.length && j < other.parts.length; i++, j++) {
            int c = this.parts[i].compareTo(other.parts[j]);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(this.parts.length - i, other.parts.length - j);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "/";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : Arrays.copyOfRange(this.parts, this.start, this.parts.length)) {
            sb.append('/').append(part);
        }
        return sb.toString();
    }
}
