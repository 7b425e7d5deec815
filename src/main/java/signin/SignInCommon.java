package signin;

import android.content.Context;

import com.google.android.gms.common.api.internal.OooOOO0_2;
import com.google.android.gms.common.api.o000oOoO_2;

import java.util.Iterator;
import java.util.Set;

import app.log.TaggedLogger;

public abstract class SignInCommon {
    public static final TaggedLogger LOGGER = new TaggedLogger("GoogleSignInCommon");

    /**
     * Stored sign-in data is cleared first. If any client is registered, it then throws, and the
     * final call runs only when none are.
     */
    public static void clearAccountState(Context context) {
        SignInAccountCache.getInstance(context).clear();
        Set set = o000oOoO_2.OooO00o;
        synchronized (set) {
            // Signing out a registered client is not supported.
            Iterator iterator = set.iterator();
            if (iterator.hasNext()) {
                ((o000oOoO_2) iterator.next()).getClass();
                throw new UnsupportedOperationException();
            }
        }
        OooOOO0_2.OooO00o();
    }
}
