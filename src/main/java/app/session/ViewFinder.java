package app.session;

import android.view.View;

/**
 * View lookups for the bindings: each finds a descendant by id, or gives null.
 */
public final class ViewFinder {
    public static View find(View root, int id) {
        return root.findViewById(id);
    }

    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }

    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
