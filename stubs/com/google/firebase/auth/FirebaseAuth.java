// Stand-in for Firebase Auth (a sign-in service, not rebuilt): only the reCAPTCHA verifier it
// holds (OooOO0), which stays null until a caller sets one.
package com.google.firebase.auth;

import recaptcha.RecaptchaVerifier;

public class FirebaseAuth {
    public RecaptchaVerifier OooOO0;
}
