package database;

import tree.Callback;

/**
 * Visits the subtrees of a tree.
 */
public interface Reporter {
    void executeRequests(Callback tree);
}
