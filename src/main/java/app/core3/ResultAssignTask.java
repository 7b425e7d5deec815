/*
 * When run, it stores the outcome that Outcomes.of builds from the held ConfirmDialog into the
 * target's result field, and both kind values take that same path.
 */
package app.core3;

import app.callback.Task2;

import app.outcome.Outcomes;

import app.config.ConfirmDialog;

public final class ResultAssignTask implements Task2 {
    public final int kind;
    public final ImpressionStorageClient target;
    public final ConfirmDialog source;

    public ResultAssignTask(ImpressionStorageClient target, ConfirmDialog source, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Throws NullPointerException here if target is null, before Outcomes.of runs.
                target.getClass();
                target.result = Outcomes.of(source);
                return;
            }
            default: {
                target.getClass();
                target.result = Outcomes.of(source);
            }
        }
    }
}
