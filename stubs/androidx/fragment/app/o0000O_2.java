package androidx.fragment.app;

import androidx.lifecycle.o0000O0O_2;

/**
 * Stand-in for AndroidX Fragment's FragmentManagerViewModel (obfuscated name): the view model
 * holding retained fragments; the flag says whether state is saved automatically.
 */
public class o0000O_2 extends o0000O0O_2 {
    public final boolean OooO0o0;

    public o0000O_2(boolean stateAutomaticallySaved) {
        this.OooO0o0 = stateAutomaticallySaved;
    }
}
