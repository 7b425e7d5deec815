package com.google.firebase.auth.internal;

import androidx.fragment.app.FragmentActivity;

/**
 * The activity in which a sign-in with a generic identity provider runs in a browser.
 */
public class GenericIdpActivity extends FragmentActivity {
    /** State the activity's instances share; 0 until one sets it. */
    public static int Oooo0OO;
}
