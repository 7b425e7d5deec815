/*
 * Receives one value and writes the target's result: kind 0 expects a ConfirmDialog and stores
 * Outcomes.of of it, and any other kind expects a Throwable and stores Fallbacks.NONE.
 */
package app.core3;

import app.callback.Consumer;

import app.outcome.Outcomes;

import app.fallback.Fallbacks;

import app.config.ConfirmDialog;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final ImpressionStorageClient target;

    public ResultConsumer(ImpressionStorageClient target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                ConfirmDialog dialog = (ConfirmDialog)o;
                target.getClass();
                target.result = Outcomes.of(dialog);
                return;
            }
            default: {
                // An argument that is not a Throwable fails this cast with ClassCastException
                // before result is set.
                Throwable e = (Throwable)o;
                target.result = Fallbacks.NONE;
            }
        }
    }
}
