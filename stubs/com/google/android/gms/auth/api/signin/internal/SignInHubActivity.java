package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Play services' sign-in hub activity (a sign-in service, not rebuilt): a plain
 * Activity holding the result code (Oooo0o0) and data (Oooo0o) it finishes with.
 */
public class SignInHubActivity extends Activity {
    public int Oooo0o0;
    public Intent Oooo0o;
}
