package tree;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import certmap.ChildKey;

import store.Path;

/**
 * An immutable tree with an optional value at each location, keyed by child names.
 */
public final class CertTree {
    public static final CertTree EMPTY = new CertTree(null, new TreeMap<>());

    /** Visits the values of a tree, each with its path below the tree's root. */
    public interface Visitor {
        Object visit(Path path, Object value, Object accum);
    }

    public final Object value;
    /** The children, as map entries of key and subtree. */
    public final Set entries;
    private final TreeMap<ChildKey, CertTree> children;

    private CertTree(Object value, TreeMap<ChildKey, CertTree> children) {
        this.value = value;
        this.children = children;
        this.entries = Collections.unmodifiableSet(children.entrySet());
    }

    public boolean isEmpty() {
        return this.value == null && this.children.isEmpty();
    }

    public CertTree descend(ChildKey key) {
        CertTree child = this.children.get(key);
        return child == null ? EMPTY : child;
    }

    /** The subtree at the path; empty where there is none. */
    public CertTree find(Path path) {
        return path.isEmpty() ? this : descend(path.head()).find(path.tail());
    }

    public Object get(Path path) {
        return find(path).value;
    }

    /** A tree with the value set at the path. */
    public CertTree put(Path path, Object newValue) {
        if (path.isEmpty()) {
            return new CertTree(newValue, this.children);
        }
        TreeMap<ChildKey, CertTree> copy = new TreeMap<>(this.children);
        copy.put(path.head(), descend(path.head()).put(path.tail(), newValue));
        return new CertTree(this.value, copy);
    }

    /** Folds the visitor over every value, children before their parent; returns the result. */
    public Object attach(Path path, Visitor visitor, Object accum) {
        for (Map.Entry<ChildKey, CertTree> entry : this.children.entrySet()) {
            accum = entry.getValue().attach(path.child(entry.getKey()), visitor, accum);
        }
        return this.value == null ? accum : visitor.visit(path, this.value, accum);
    }
}
