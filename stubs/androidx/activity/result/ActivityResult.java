// Stand-in for AndroidX Activity's ActivityResult (an AAR): mResultCode is the result
// code, mData the data.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int mResultCode;
    public final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        this.mResultCode = resultCode;
        this.mData = data;
    }
}
