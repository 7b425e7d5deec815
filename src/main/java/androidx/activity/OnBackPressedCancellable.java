/*
 * Detaches one back-press callback when cancelled. The callback is removed from the dispatcher's
 * OooO0O0 and cleared as the dispatcher's OooO0OO if it is that one. This handle is then removed
 * from the callback's own OooO0O0, and the callback's stored Function0 runs once.
 */
package androidx.activity;

import androidx.fragment.app.o00000O_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCancellable implements Cancellable {
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final o00000O_2 onBackPressedCallback;

    public OnBackPressedCancellable(OnBackPressedDispatcher onBackPressedDispatcher,
            o00000O_2 onBackPressedCallback) {
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.onBackPressedCallback = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        onBackPressedDispatcher.OooO0O0.remove(onBackPressedCallback);
        if (Intrinsics.areEqual(onBackPressedDispatcher.OooO0OO, onBackPressedCallback)) {
            onBackPressedDispatcher.OooO0OO = null;
        }
        onBackPressedCallback.OooO0O0.remove(this);
        Function0 c = onBackPressedCallback.OooO0OO;
        if (c != null) {
            c.invoke();
        }
        // Clearing after the call means a second cancel() finds null and runs nothing again.
        onBackPressedCallback.OooO0OO = null;
    }
}
