package store;

import java.util.LinkedHashMap;
import java.util.Map;

import certmap.Node;
import certmap.Nodes;

/**
 * The local writes not yet confirmed by the server: each location's written node, later writes
 * last.
 */
public final class WriteTree {
    public final Map<Path, Node> overwrites = new LinkedHashMap<>();

    /** The written data that covers the path (a write there or above), or null. */
    public Node shadowing(Path path) {
        String target = path.toString();
        Node found = null;
        for (Map.Entry<Path, Node> write : this.overwrites.entrySet()) {
            String at = write.getKey().toString();
            if (at.equals("/") || target.equals(at) || target.startsWith(at + "/")) {
                found = write.getValue().at(new Path(at.equals("/") ? target : target.substring(at.length())));
            }
        }
        return found;
    }

    /** The node with the writes below the path laid over it. */
    public Node applyBelow(Path path, Node node) {
        String base = path.isEmpty() ? "" : path.toString();
        for (Map.Entry<Path, Node> write : this.overwrites.entrySet()) {
            String at = write.getKey().toString();
            if (at.startsWith(base + "/") && !at.equals(base + "/")) {
                node = putDeep(node, new Path(at.substring(base.length())), write.getValue());
            }
        }
        return node;
    }

    private static Node putDeep(Node node, Path path, Node written) {
        if (path.isEmpty()) {
            return written;
        }
        Node child = node.at(new Path(path.head().name));
        return (node.value != null ? Nodes.EMPTY : node).put(path.head(), putDeep(child, path.tail(), written));
    }
}
