// Stand-in for Firebase Auth (a sign-in service, not rebuilt): one per app; the reCAPTCHA
// verifier it holds (OooOO0), which stays null until a caller sets one; the signed-in user
// (getCurrentUser()), null as no sign-in can be made here; and the ID-token call getAccessToken,
// which fails as there is no backend to ask.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

import app.auth.AbstractUser;
import app.common.AppInstance;
import recaptcha.RecaptchaVerifier;

public class FirebaseAuth {
    private static final Map<AppInstance, FirebaseAuth> INSTANCES = new HashMap<>();

    public RecaptchaVerifier OooOO0;
    private AbstractUser currentUser;

    public FirebaseAuth() {
    }

    /** The app's auth object, made with the app's component providers and executors. */
    public FirebaseAuth(AppInstance app, Provider initialization, Provider verifier, Executor executor,
                        ScheduledExecutorService scheduler, Executor authExecutor) {
        synchronized (INSTANCES) {
            INSTANCES.put(app, this);
        }
    }

    public static FirebaseAuth getInstance(AppInstance app) {
        synchronized (INSTANCES) {
            FirebaseAuth auth = INSTANCES.get(app);
            if (auth == null) {
                auth = new FirebaseAuth();
                INSTANCES.put(app, auth);
            }
            return auth;
        }
    }

    public AbstractUser getCurrentUser() {
        return currentUser;
    }

    public Task getAccessToken(boolean forceRefresh) {
        return new Task(null, new IllegalStateException("No Firebase Auth backend here"));
    }
}
