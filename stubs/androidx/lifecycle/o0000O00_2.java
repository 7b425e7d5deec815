// Stand-in for Play services' task helper (an obfuscated name in this build; no served artifact
// has it): settles a task source with the result on a success status, else with a failure.
package androidx.lifecycle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class o0000O00_2 {
    private o0000O00_2() {
    }

    public static void OooOOOo(Status status, Object result, TaskCompletionSource source) {
        if (status.statusCode <= 0) {
            source.setResult(result);
        } else {
            source.setException(new Exception(status.statusCode + ": API call failed"));
        }
    }
}
