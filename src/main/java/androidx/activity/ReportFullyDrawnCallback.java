/*
 * Adapts the held activity to a Function0 that calls reportFullyDrawn on each invoke.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnCallback implements Function0 {
    public final Oooo000_2 activity;

    public ReportFullyDrawnCallback(Oooo000_2 activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        // No value is produced, so null is returned.
        return null;
    }
}
