package database;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node of a tree: its children by key.
 */
public final class TreeNode {
    public final Map entries = new LinkedHashMap();
}
