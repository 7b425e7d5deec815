// Stand-in for Firebase Auth's unchecked wrapper exception (firebase-auth, served only from Google
// Maven): carries a JSON or parse failure out of methods that declare none.
package com.google.android.gms.internal.firebase_auth_api;

public class zzzp extends RuntimeException {
    public zzzp(Exception cause) {
        super(cause);
    }
}
