package androidx.activity;

import androidx.fragment.app.o00000O_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCancellable implements Cancellable {
    public final OnBackPressedDispatcher OooOOO0;
    public final o00000O_2 OooOO0o;

    public OnBackPressedCancellable(OnBackPressedDispatcher onBackPressedDispatcher,
            o00000O_2 onBackPressedCallback) {
        OooOOO0 = onBackPressedDispatcher;
        OooOO0o = onBackPressedCallback;
    }

    @Override
    public final void cancel() {
        // The callback is detached from the dispatcher first, so it can no longer be chosen while
        // its hook runs.
        OnBackPressedDispatcher onBackPressedDispatcher = OooOOO0;
        onBackPressedDispatcher.OooO0O0.remove(OooOO0o);
        if (Intrinsics.areEqual(onBackPressedDispatcher.OooO0OO, OooOO0o)) {
            onBackPressedDispatcher.OooO0OO = null;
        }
        OooOO0o.OooO0O0.remove(this);
        Function0 c = OooOO0o.OooO0OO;
        if (c != null) {
            c.invoke();
        }
        // The hook is cleared after it is called, so a second cancel runs nothing.
        OooOO0o.OooO0OO = null;
    }
}
