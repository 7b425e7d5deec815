// Stand-in for AndroidX Activity's ActivityResult (an AAR, obfuscated name): OooOO0o is the result
// code, OooOOO0 the data.
package androidx.activity.result;

import android.content.Intent;

public final class OooO00o_2 {
    public final int OooOO0o;
    public final Intent OooOOO0;

    public OooO00o_2(int resultCode, Intent data) {
        this.OooOO0o = resultCode;
        this.OooOOO0 = data;
    }
}
