package com.google.firebase.auth.internal;

import androidx.fragment.app.FragmentActivity;

import app.auth.internal.ComponentHolder;

/**
 * The activity in which the reCAPTCHA check runs in a browser; it keeps the auth singletons.
 */
public class RecaptchaActivity extends FragmentActivity {
    public static final ComponentHolder COMPONENTS = ComponentHolder.INSTANCE;
}
