package tree;

import app.loader.RequestQueue;

import attachment.TargetType;

import database.Reporter;
import database.TreeNode;

import stream.StreamQueue;

/**
 * A subtree: its key, its parent and its node; also the streams a stream source reads from.
 */
public final class Callback {
    public final TargetType name;
    public final Callback parent;
    public final TreeNode node;
    public final StreamQueue streams;

    public Callback(TargetType name, Callback parent, TreeNode node, int kind) {
        this.name = name;
        this.parent = parent;
        this.node = node;
        this.streams = new StreamQueue();
    }

    /**
     * Visits the subtrees below this one, and this one too if includeSelf: each parent before its
     * children, or after them if childrenFirst.
     */
    public void dispatch(Reporter visitor, boolean includeSelf, boolean childrenFirst) {
        if (includeSelf) {
            new RequestQueue(null, visitor, childrenFirst, 4).executeRequests(this);
            return;
        }
        for (Object entry : node.entries.entrySet().toArray()) {
            java.util.Map.Entry child = (java.util.Map.Entry) entry;
            new Callback((TargetType) child.getKey(), this, (TreeNode) child.getValue(), 2)
                    .dispatch(visitor, true, childrenFirst);
        }
    }
}
