package prefs;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A bind request: the intent to deliver, and the source settled once it is handled.
 */
public final class LauncherCallback {
    public final Intent intent;
    public final TaskCompletionSource resultSource = new TaskCompletionSource();

    public LauncherCallback(Intent intent) {
        this.intent = intent;
    }
}
