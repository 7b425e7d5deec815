package androidx.activity;

import androidx.fragment.app.o00000O_2;

import java.util.ArrayDeque;

/**
 * Stand-in for AndroidX Activity's OnBackPressedDispatcher (an AAR): the registered back-press
 * callbacks (OooO0O0) and the one whose back gesture is in progress (OooO0OO).
 */
public class OnBackPressedDispatcher {
    public final ArrayDeque OooO0O0 = new ArrayDeque();
    public o00000O_2 OooO0OO;
}
