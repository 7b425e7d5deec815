package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a back-press callback of AndroidX Fragment (an AAR, obfuscated name): the
 * cancellables that unregister it (OooO0O0) and the hook run when its enabled state must be
 * re-read (OooO0OO).
 */
public class o00000O_2 {
    public final CopyOnWriteArrayList OooO0O0 = new CopyOnWriteArrayList();
    public Function0 OooO0OO;
}
