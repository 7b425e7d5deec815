package app.session;

import android.util.Log;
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

    /**
     * The 1-based position of a certificate-lookup status code (0 to 5), or 1 (unknown) for any
     * other code; CertCheckResult stores the position less one.
     */
    public static int decode(int code) {
        return code >= 0 && code < 6 ? code + 1 : 1;
    }

    /** Logs an exception that ended a waiting task. */
    public static void logException(Throwable e) {
        Log.w("ViewFinder", "Task interrupted", e);
    }
}
