package checks;

import java.util.ArrayList;
import java.util.List;

import certmap.IndexedNode;

import store.EventRegistration;

import tree.ViewCache;

/**
 * The view of one query at its location: what its listeners were shown (task.pending), what the
 * server holds (task.server), and its listeners.
 */
public final class CertCheckEntry {
    public final QuerySpec key;
    public final ViewCache task;
    public final ArrayList requests = new ArrayList();

    public CertCheckEntry(QuerySpec key, ViewCache task) {
        this.key = key;
        this.task = task;
    }

    /**
     * The events a listener is sent for the changes: removals first, then additions, moves,
     * changes, and the value last; children in the order given.
     */
    public ArrayList collect(List changes, IndexedNode eventSnap, EventRegistration request) {
        ArrayList events = new ArrayList();
        for (int type = 1; type <= 5; type++) {
            for (Object change : changes) {
                if (((Change) change).type == type) {
                    events.add(change);
                }
            }
        }
        return events;
    }
}
