package app.auth.internal;

import android.os.Bundle;

import app.image.ImageLoadTarget;
import app.image.ImageModel;
import app.measurement2.ConditionalPropertyApi;

import checks.CertCheckEntry;

import store.CertCheckStore;
import store.CertNodeValue;
import store.Path;

import tree.CertTree;

/**
 * Merged callback: kind picks the owner's role. 8: the auto-dismiss timer of a shown message
 * (ImageLoadTarget) ran out.
 */
public final class NotificationHandler implements Runnable, CertTree.Visitor {
    private final Object owner;
    private final int kind;

    public NotificationHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                ImageLoadTarget target = (ImageLoadTarget) owner;
                ImageModel model = target.imageModel;
                if (model.currentMessage != null && model.currentCallback != null) {
                    model.currentCallback.messageDismissed();
                }
                model.dismiss(target.activity);
                break;
            default:
                throw new IllegalStateException("No callback for " + kind);
        }
    }

    /**
     * The crash reporter's event logger (owner: the analytics connector): logs the app-exception
     * event "_ae" with the given parameters under the crash reporter's origin "clx".
     */
    public void handle(Bundle params) {
        ((ConditionalPropertyApi) owner).logEvent("clx", "_ae", params);
    }

    /**
     * 6: a default listen started above the visited locations (owner: the CertCheckStore), so
     * the listens below it are stopped: a location's complete view if it has one, else each view.
     */
    @Override
    public Object visit(Path path, Object value, Object accum) {
        if (kind != 6) {
            throw new IllegalStateException("No visitor for " + kind);
        }
        CertCheckStore store = (CertCheckStore) owner;
        CertNodeValue point = (CertNodeValue) value;
        boolean complete = point.hasValue();
        if (!path.isEmpty()) {
            for (Object view : point.children.values()) {
                CertCheckEntry entry = (CertCheckEntry) view;
                if (!complete || entry.key.status.isReady()) {
                    store.executor.stop(CertCheckStore.normalize(entry.key), store.idFor(entry.key));
                    if (complete) {
                        break;
                    }
                }
            }
        }
        return accum;
    }
}
