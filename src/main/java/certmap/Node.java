package certmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import store.Path;

/**
 * An immutable node of the data tree: a leaf value, or children by key. Iterating gives the
 * children in key order.
 */
public final class Node implements Iterable<NamedNode> {
    /** The leaf value; null for a branch. */
    public final Object value;
    private final TreeMap<ChildKey, Node> children;

    public Node(Object value) {
        this(value, new TreeMap<>());
    }

    Node(Object value, TreeMap<ChildKey, Node> children) {
        this.value = value;
        this.children = children;
    }

    /** A branch with the child set (an empty child removes it). */
    public Node put(ChildKey key, Node child) {
        TreeMap<ChildKey, Node> copy = new TreeMap<>(this.children);
        if (child.isEmpty()) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return new Node(null, copy);
    }

    public boolean containsKey(ChildKey key) {
        return this.children.containsKey(key);
    }

    /** The node at the path below this one; empty where there is none. */
    public Node at(Path path) {
        if (path.isEmpty()) {
            return this;
        }
        Node child = this.children.get(path.head());
        return child == null ? Nodes.EMPTY : child.at(path.tail());
    }

    public boolean isEmpty() {
        return this.value == null && this.children.isEmpty();
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> entries = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> entry : this.children.entrySet()) {
            entries.add(new NamedNode(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(entries).iterator();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Node)) {
            return false;
        }
        Node other = (Node) o;
        return (this.value == null ? other.value == null : this.value.equals(other.value))
                && this.children.equals(other.children);
    }

    @Override
    public int hashCode() {
        return (this.value == null ? 0 : this.value.hashCode()) * 31 + this.children.hashCode();
    }

    @Override
    public String toString() {
        return this.value != null ? String.valueOf(this.value) : this.children.toString();
    }
}
